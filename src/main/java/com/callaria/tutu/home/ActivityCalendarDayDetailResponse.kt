/*
 * Gson-mapped JSON for one calendar day, holding two flags, a date string, and optional activity
 * and course sections that are null when omitted.
 */
package com.callaria.tutu.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class from being stripped during shrinking, so Gson can still reflect over its fields.
 */
@Keep
data class ActivityCalendarDayDetailResponse(
    @SerializedName("hasClass")
    val hasClass: Boolean,
    @SerializedName("hasActivity")
    val hasActivity: Boolean,
    @SerializedName("date")
    val date: String,
    @SerializedName("activity")
    val activity: ActivityCalendarActivitySection? = null,
    @SerializedName("course")
    val course: ActivityCalendarCourseSection? = null
)
