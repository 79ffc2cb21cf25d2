/*
 * Clears prefetched api data for pages, so the page cache no longer holds it. updateCache turns
 * each given page url into a full url against the application before removing its entry.
 */
package com.callaria.superclass.hybrid.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.callaria.noah.prefetch.NoahPrefetchManager;
import com.callaria.superclass.base.IAppContext;
import com.callaria.superclass.router.IHybridService;
import com.callaria.superclass.util.UrlUtils;

import java.util.List;

/** The web container's page cache: the pages' prefetched api data. */
@Route(path = "/hybrid/hybrid_service")
public class HybridServiceImpl implements IHybridService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void updateCache(List<String> urls) {
        // An empty list removes nothing, and a null list throws.
        for (String url : urls) {
            NoahPrefetchManager.INSTANCE.removePrefetchData(UrlUtils.getFullUrl(url, IAppContext.Companion.getApplication()));
        }
    }
}
