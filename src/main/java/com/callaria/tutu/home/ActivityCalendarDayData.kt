/*
 * Carries one calendar day's flags for lessons and activities, keyed by its date text.
 */
package com.callaria.tutu.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so every value must be given.
 */
@Keep
data class ActivityCalendarDayData (
    /**
     * 当天是否有课的体现
     */
    @SerializedName("hasClass")
    val hasClass: Boolean,
    /**
     * 当天是否有活动
     */
    @SerializedName("hasActivity")
    val hasActivity: Boolean,
    /**
     * 时间信息
     */
    @SerializedName("date")
    val date: String
)
