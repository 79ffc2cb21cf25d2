/*
 * Runnable posted to the host handler that triggers the activity's back press, holding the
 * activity weakly so nothing happens if it was collected before this runs.
 */
package com.callaria.superclass.hybrid.plugins;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class BackPressRunnable implements Runnable {
    public final PagePlugin pagePlugin;
    public final WeakReference<Activity> activityRef;

    public BackPressRunnable(PagePlugin pagePlugin, WeakReference<Activity> activityRef) {
        this.pagePlugin = pagePlugin;
        this.activityRef = activityRef;
    }

    @Override
    public void run() {
        if (this.activityRef.get() != null) {
            this.activityRef.get().onBackPressed();
        }
    }
}
