package com.callaria.tutu.home

import androidx.annotation.Keep

/**
 * Unlike the teacher class, neither field has a default.
 */
@Keep
data class ActivityCalendarWeekResponse(
    @bk.c_2("sectionTitle")
    val sectionTitle: String,

    @bk.c_2("timeTableList")
    val timeTableList: List<ActivityCalendarDayData>
)
