/*
 * Reports a page_view event tagged with the page name and the activity's simple class name.
 */
package com.callaria.superclass.common.pagetracker

import android.app.Activity
import com.callaria.superclass.base.statistical.Tracker

/** Reports that a page was opened. */
object PageTracker {
    fun trackPage(activity: Activity, pageName: String) {
        Tracker.d(pageName).withString("activity", activity.javaClass.simpleName).track("page_view")
    }

    /**
     * Same as trackPage.
     */
    fun track(activity: Activity, pageName: String) = trackPage(activity, pageName)
}
