package com.callaria.superclass.router;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/** The web container's page cache, at ARouter path /hybrid/hybrid_service. */
public interface IHybridService extends IProvider {
    /** Drops the cached data of the given page urls, so they load fresh. */
    void updateCache(List<String> urls);
}
