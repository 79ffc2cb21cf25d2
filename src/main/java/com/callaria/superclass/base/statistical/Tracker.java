package com.callaria.superclass.base.statistical;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One tracking record: a level (d, w, e, event), a message and its parameters. track() sends it
 * to the event log (with an event id when one is given); trackToBizTable() to the business log.
 * Both go to Logcat, tag "Tracker" or "BizTable", as one line: level, id, message, parameters.
 */
public final class Tracker {
    public static final String TAG = "Tracker";
    public static final String BIZ_TAG = "BizTable";

    private final int priority;
    private final String level;
    private final String message;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private Tracker(int priority, String level, String message) {
        this.priority = priority;
        this.level = level;
        this.message = message;
    }

    public static Tracker d(String message) {
        return new Tracker(Log.DEBUG, "d", message);
    }

    public static Tracker d(String tag, String message) {
        return new Tracker(Log.DEBUG, "d", tag + ": " + message);
    }

    public static Tracker w(String message) {
        return new Tracker(Log.WARN, "w", message);
    }

    public static Tracker e(Throwable throwable) {
        return new Tracker(Log.ERROR, "e", Log.getStackTraceString(throwable));
    }

    public static Tracker event(String message) {
        return new Tracker(Log.INFO, "event", message);
    }

    public Tracker withMap(Map<String, ?> map) {
        if (map != null) params.putAll(map);
        return this;
    }

    public Tracker withString(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Tracker withInt(String key, int value) {
        params.put(key, value);
        return this;
    }

    public void track() {
        track(null);
    }

    public void track(String eventId) {
        Log.println(priority, TAG, line(eventId));
    }

    public void trackToBizTable() {
        Log.println(priority, BIZ_TAG, line(null));
    }

    private String line(String eventId) {
        return level + (eventId == null ? "" : " [" + eventId + "]") + " " + message
                + (params.isEmpty() ? "" : " " + params);
    }
}
