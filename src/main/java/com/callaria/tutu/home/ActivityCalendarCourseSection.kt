/*
 * Groups a list of ActivityCalendarCourseInfo entries under one title, one level above single
 * courses in the calendar data.
 */
package com.callaria.tutu.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActivityCalendarCourseSection (
    /**
     * 标题文案
     */
    @SerializedName("title")
    val title: String,
    /**
     * 排课信息列表
     */
    @SerializedName("courseInfoList")
    val courseInfoList: List<ActivityCalendarCourseInfo>
)
