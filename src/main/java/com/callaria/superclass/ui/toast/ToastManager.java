/*
 * One shared instance, reached through getInstance. Every public method funnels into the private
 * toast method, so a change there reaches every caller.
 */
package com.callaria.superclass.ui.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows short toasts. The show* names of the callers are one toast each: centred for the centre
 * variants, at the default place otherwise. No context or no text shows nothing.
 */
public class ToastManager {
    private static final ToastManager INSTANCE = new ToastManager();

    public static ToastManager getInstance() {
        return INSTANCE;
    }

    public void show(Context context, String message) {
        toast(context, message, false);
    }

    public void showCenter(Context context, String message) {
        toast(context, message, true);
    }

    public void showToast(Context context, String message) {
        show(context, message);
    }

    public void showCenterToast(Context context, String message) {
        showCenter(context, message);
    }

    /**
     * Errors get no separate look; this is the same default-position toast as show.
     */
    public void showErrorToast(Context context, String message) {
        show(context, message);
    }

    public void showTip(Context context, String message) {
        show(context, message);
    }

    public void showText(Context context, String message) {
        show(context, message);
    }

    public void showNotice(Context context, String message) {
        show(context, message);
    }

    public void showWarning(Context context, String message) {
        show(context, message);
    }

    private static void toast(Context context, String message, boolean center) {
        // A null message and a zero-length message both return here before any toast is built.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Building on the application context means the toast holds no reference to the caller's
        // activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        if (center) {
            // Zero x and y offsets put the toast exactly at the screen centre.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
