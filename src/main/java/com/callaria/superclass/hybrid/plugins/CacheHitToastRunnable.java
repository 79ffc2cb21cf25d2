package com.callaria.superclass.hybrid.plugins;

import com.callaria.superclass.ui.toast.ToastManager;

import org.json.JSONObject;

public class CacheHitToastRunnable implements Runnable {
    public final PagePlugin pagePlugin;
    public final JSONObject data;

    public CacheHitToastRunnable(PagePlugin pagePlugin, JSONObject jSONObject) {
        this.pagePlugin = pagePlugin;
        this.data = jSONObject;
    }

    @Override
    public void run() {
        String jSONObject = this.data.toString();
        if (jSONObject.length() > 60) {
            jSONObject = jSONObject.substring(0, 60);
        }
        ToastManager toastManager = ToastManager.getInstance();
        toastManager.showToast(this.pagePlugin.host.getContext(), "命中数据缓存：" + jSONObject);
    }
}
