/*
 * Runnable posted by GtPagePlugin.showToast that shows message through ToastManager, centered when
 * center is true and at the default position otherwise.
 */
package com.callaria.superclass.hybrid.plugins;

import android.content.Context;

import com.callaria.superclass.ui.toast.ToastManager;

import java.lang.ref.WeakReference;

public class ToastTask implements Runnable {

    /**
     * Despite the field name, this holds any Context weakly; showToast passes host's context.
     */
    private final WeakReference<Context> activityRef;
    private final boolean center;
    private final String message;
    private final GtPagePlugin plugin;

    public ToastTask(GtPagePlugin plugin, WeakReference<Context> activityRef, boolean center, String message) {
        this.plugin = plugin;
        this.activityRef = activityRef;
        this.center = center;
        this.message = message;
    }

    @Override
    public void run() {
        // The context is checked when the task runs, not when it is posted; if it was collected in
        // between, the toast is dropped silently.
        if (activityRef.get() != null) {
            if (center) {
                ToastManager.getInstance().showCenter(activityRef.get(), message);
            } else {
                ToastManager.getInstance().show(activityRef.get(), message);
            }
        }
    }
}
