package com.facebook.react.uimanager;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * Stand-in for the obfuscated React Native view helper that sets a view's foreground drawable
 * (no published React Native artifact has this class). Only the member the project calls.
 */
public class d_2 {
    public static void a(View view, Drawable foreground) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setForeground(foreground);
        }
    }
}
