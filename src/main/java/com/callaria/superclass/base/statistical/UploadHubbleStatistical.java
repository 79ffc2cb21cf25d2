package com.callaria.superclass.base.statistical;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the values of one statistics event, sent with commit under the event id. */
public class UploadHubbleStatistical {
    private final Map<String, String> values = new LinkedHashMap<>();

    public static UploadHubbleStatistical getInstance() {
        return new UploadHubbleStatistical();
    }

    public UploadHubbleStatistical put(String key, String value) {
        values.put(key, value);
        return this;
    }

    public void commit(Context context, String eventId) {
        Tracker.event(eventId).withMap(values).track();
    }
}
