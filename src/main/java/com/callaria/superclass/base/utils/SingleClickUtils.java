package com.callaria.superclass.base.utils;

import android.os.SystemClock;

/** Drops repeated taps: one click is allowed per half second. */
public class SingleClickUtils {
    private static final long INTERVAL_MS = 500;
    private static long lastClick = -INTERVAL_MS;

    public static synchronized boolean isAllowClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL_MS) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
