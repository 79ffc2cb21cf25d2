package com.callaria.superclass.base.statistical

import android.content.Context

/** Counts an event of the product analytics (Hubble) under its id. */
object HubbleStatisticsUtils {
    @JvmStatic
    fun onEvent(context: Context?, eventId: String) {
        Tracker.event("hubble").track(eventId)
    }
}
