/*
 * Carries one calendar section: its title plus the per-day entries read from the timeTableList
 * key.
 */
package com.callaria.tutu.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActivityCalendarWeekResponse(
    @SerializedName("sectionTitle")
    val sectionTitle: String,

    @SerializedName("timeTableList")
    val timeTableList: List<ActivityCalendarDayData>
)
