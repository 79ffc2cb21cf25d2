package com.callaria.superclass.common.util;

import com.callaria.superclass.base.statistical.Tracker;

/** Records a line to the business log. */
public class LogRecorder {
    public static void record(String tag, String message) {
        Tracker.d(tag, message).trackToBizTable();
    }
}
