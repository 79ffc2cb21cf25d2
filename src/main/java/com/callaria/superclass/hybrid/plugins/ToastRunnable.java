/*
 * Runnable that shows a toast requested by the page, posted to the host handler. The center flag
 * chooses between a centered toast and a normal one.
 */
package com.callaria.superclass.hybrid.plugins;

import android.content.Context;

import com.callaria.superclass.ui.toast.ToastManager;

import java.lang.ref.WeakReference;

public class ToastRunnable implements Runnable {
    public final PagePlugin pagePlugin;
    public final WeakReference<Context> contextRef;
    public final boolean center;
    public final String toast;

    public ToastRunnable(PagePlugin pagePlugin, WeakReference<Context> contextRef, boolean center, String toast) {
        this.pagePlugin = pagePlugin;
        this.contextRef = contextRef;
        this.center = center;
        this.toast = toast;
    }

    @Override
    public void run() {
        // The context is held weakly, so if it was collected before this runs, no toast is shown.
        if (this.contextRef.get() != null) {
            if (this.center) {
                ToastManager.getInstance().showCenterToast(this.contextRef.get(), this.toast);
            } else {
                ToastManager.getInstance().showToast(this.contextRef.get(), this.toast);
            }
        }
    }
}
