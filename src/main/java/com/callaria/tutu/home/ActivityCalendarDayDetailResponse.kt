package com.callaria.tutu.home

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class; activity and course may be null.
 */
@Keep
data class ActivityCalendarDayDetailResponse(
    @bk.c_2("hasClass")
    val hasClass: Boolean,
    @bk.c_2("hasActivity")
    val hasActivity: Boolean,
    @bk.c_2("date")
    val date: String,
    @bk.c_2("activity")
    val activity: ActivityCalendarActivitySection? = null,
    @bk.c_2("course")
    val course: ActivityCalendarCourseSection? = null
)
