/*
 * Debug-only Runnable posted by prefetchData that shows the prefetch lookup result as a toast on
 * the host's context.
 */
package com.callaria.superclass.hybrid.plugins;

import com.callaria.superclass.ui.toast.ToastManager;

import org.json.JSONObject;

public class PrefetchHitToast implements Runnable {

    private final GtPagePlugin plugin;
    private final JSONObject data;

    public PrefetchHitToast(GtPagePlugin plugin, JSONObject data) {
        this.plugin = plugin;
        this.data = data;
    }

    @Override
    public void run() {
        String msg = data.toString();
        // Only the first 60 characters of the result's JSON text are shown; for example, a
        // 100-character string is cut to 60.
        String tmp = msg.length() > 60 ? msg.substring(0, 60) : msg;
        ToastManager.getInstance().show(GtPagePlugin.getHost(plugin).getContext(), "命中数据缓存：" + tmp);
    }
}
