package com.callaria.superclass.base.statistical;

import android.content.Context;

/** Counts a statistics event by its id. */
public class HubbleStatisticsUtils {
    public static void onEvent(Context context, String eventId) {
        Tracker.event(eventId).track();
    }
}
