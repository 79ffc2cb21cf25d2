/*
 * Each function builds one Tracker event under a fixed name, adds at most one string attribute and
 * sends it with track(); nothing is returned or kept between calls.
 */
package analytics

import android.content.Context
import com.callaria.superclass.base.statistical.Tracker

/** Tracking of the home page's activity-calendar overlay. */
object HomeAnalytics {
    fun trackOverlayShow(activity: Context, isAutoPopup: Boolean) {
        // Boolean.toString gives "true" or "false", so auto_popup is always one of those two
        // strings.
        Tracker.event("活动日历弹层曝光").withString("auto_popup", isAutoPopup.toString()).track()
    }

    fun trackOverlayClose(activity: Context) {
        Tracker.event("活动日历弹层关闭").track()
    }

    fun trackActivityClick(context: Context, activityStatusText: String) {
        Tracker.event("活动日历活动卡片点击").withString("status", activityStatusText).track()
    }

    fun trackLessonButtonClick(context: Context, lessonButtonText: String) {
        Tracker.event("活动日历课程按钮点击").withString("button", lessonButtonText).track()
    }
}
