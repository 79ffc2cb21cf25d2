package com.callaria.superclass.base.utils;

import android.content.Context;

/**
 * Facts about the installed app.
 */
public final class AppUtil {
    private AppUtil() {
    }

    /** The app's name as the launcher shows it. */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
