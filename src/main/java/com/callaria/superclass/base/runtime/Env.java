/*
 * init must run once with the Application; before that, getApplicationContext returns null and
 * getCurrentActivity returns null. init stores the Application and registers lifecycle callbacks
 * that track the front activity. The activity is held through a WeakReference, so Env never keeps
 * a finished activity alive, and getCurrentActivity can return null at any time. getBaseUrl reads
 * the system property on every call, so a change to the property takes effect on the next call.
 */
package com.callaria.superclass.base.runtime;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The running app: its Application, the activity in front, the debug flag and the backend's
 * base URL. The base URL is a setting: the system property "tutu.base.url", else the local
 * backend's default address.
 */
public final class Env {
    public static final String BASE_URL_PROPERTY = "tutu.base.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public static boolean isDebug;

    private static Application application;
    /**
     * Starts as an empty reference, so get() returns null before the first activity is created.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private Env() {
    }

    public static void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Both creation and resume mark the activity as current, so the most recently
                // created or resumed activity wins.
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The reference is cleared only if the destroyed activity is the tracked one;
                // destroying a background activity leaves the current one in place.
                if (currentActivity.get() == activity) currentActivity = new WeakReference<>(null);
            }
        });
    }

    public static Context getApplicationContext() {
        return application;
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }
}
