/*
 * Debug-only runnable that shows a toast on the host context when notifyPage receives an
 * updateCache section.
 */
package com.callaria.superclass.hybrid.plugins;

import com.callaria.superclass.ui.toast.ToastManager;

public class UpdateCacheToastRunnable implements Runnable {
    public final PagePlugin pagePlugin;

    public UpdateCacheToastRunnable(PagePlugin pagePlugin) {
        this.pagePlugin = pagePlugin;
    }

    @Override
    public void run() {
        ToastManager.getInstance().showToast(this.pagePlugin.host.getContext(), "前端调用updateCache");
    }
}
