/*
 * Debug-build toast that notifyPage runs on the UI thread when a page sends updateCache, so the
 * cache update request is visible.
 */
package com.callaria.superclass.hybrid.plugins;

import com.callaria.superclass.ui.toast.ToastManager;

public class UpdateCacheDebugTask implements Runnable {

    private final GtPagePlugin plugin;

    public UpdateCacheDebugTask(GtPagePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        ToastManager.getInstance().show(GtPagePlugin.getHost(plugin).getContext(), "前端调用updateCache");
    }
}
