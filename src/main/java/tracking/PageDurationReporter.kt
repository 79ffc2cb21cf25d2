package tracking

import com.callaria.superclass.base.statistical.Tracker

/** Reports how long a page was shown. */
object PageDurationReporter {
    fun reportDuration(duration: String, page: String) {
        Tracker.d(page).withString("duration", duration).track("page_duration")
    }
}
