/*
 * Unwraps a context to its Activity and reports whether that activity is neither finishing nor
 * destroyed.
 */
package com.callaria.superclass.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Whether a context's activity can still show things (not finishing or destroyed). */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isActivityValid(Context context) {
        // Peels ContextWrapper layers until an Activity turns up; an application context ends the
        // loop on a non-Activity base and yields false.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) return false;
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
