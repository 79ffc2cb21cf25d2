package com.callaria.tutu.home

import androidx.annotation.Keep

/**
 * Every field defaults to an empty string, so none must be passed.
 */
@Keep
data class ActivityCalendarTeacher(
    @bk.c_2("teacherNumber")
    val teacherNumber: String = "",

    @bk.c_2("teacherName")
    val teacherName: String = "",

    @bk.c_2("teacherIcon")
    val teacherIcon: String = "",

    @bk.c_2("teacherType")
    val teacherType: String = ""
)
