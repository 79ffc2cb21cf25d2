package com.callaria.superclass.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The live-interaction module, at ARouter path /gt_live/interactive/service. */
public interface IInteractiveService extends IProvider {
    /** Refreshes a lesson's offline package; the end is posted as OfflineCacheEvent. */
    void refreshOfflineCache(String lessonNumber, String type);
}
