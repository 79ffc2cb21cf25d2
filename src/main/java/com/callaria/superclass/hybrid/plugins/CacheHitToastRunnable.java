/*
 * Debug-only runnable that toasts, on the host context, the prefetched data that requestData
 * returned, placed after a fixed label.
 */
package com.callaria.superclass.hybrid.plugins;

import com.callaria.superclass.ui.toast.ToastManager;

import org.json.JSONObject;

public class CacheHitToastRunnable implements Runnable {
    public final PagePlugin pagePlugin;
    public final JSONObject data;

    public CacheHitToastRunnable(PagePlugin pagePlugin, JSONObject data) {
        this.pagePlugin = pagePlugin;
        this.data = data;
    }

    @Override
    public void run() {
        String text = this.data.toString();
        // Caps the shown JSON at 60 characters: a 100-character string shows only its first 60.
        if (text.length() > 60) {
            text = text.substring(0, 60);
        }
        ToastManager.getInstance().showToast(this.pagePlugin.host.getContext(), "命中数据缓存：" + text);
    }
}
