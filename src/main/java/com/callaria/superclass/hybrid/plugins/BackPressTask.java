/*
 * Runnable that GtPagePlugin.goBack posts to the host handler; when it runs, it performs a back
 * press on the weakly held activity, or does nothing if that activity has been collected.
 */
package com.callaria.superclass.hybrid.plugins;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class BackPressTask implements Runnable {

    private final WeakReference<Activity> activityRef;
    private final GtPagePlugin plugin;

    public BackPressTask(GtPagePlugin plugin,WeakReference<Activity> activityRef){
        this.plugin = plugin;
        this.activityRef = activityRef;
    }

    @Override
    public void run() {
        if (activityRef.get() != null) {
            activityRef.get().onBackPressed();
        }
    }
}
