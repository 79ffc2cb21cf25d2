/*
 * Holds one scheduled course of the activity calendar as read from JSON: its class, label, title,
 * teachers, first lesson time, warm-up flag and lesson records.
 */
package com.callaria.tutu.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActivityCalendarCourseInfo(
    /**
     * 班级 ID
     */
    @SerializedName("clazzNumber")
    val clazzNumber: String,
    @SerializedName("label")
    val label: String = "",
    @SerializedName("title")
    val title: String = "",
    /**
     * 教师信息列表
     */
    @SerializedName("teacherList")
    val teacherList: List<ActivityCalendarTeacher>? = emptyList(),
    /**
     * 首次上课时间
     */
    @SerializedName("firstLessonStartTime")
    val firstLessonStartTime: String = "",
    /**
     * 是否为预热班
     */
    @SerializedName("isPrewarm")
    val isPrewarm: Boolean = false,
    /**
     * 上课记录
     */
    @SerializedName("clazzLessonTaskList")
    val clazzLessonTaskList: List<ActivityCalendarLessonTask> = emptyList()
)
