/*
 * Holds one teacher of the activity calendar as Gson maps it from JSON; each field defaults to an
 * empty string.
 */
package com.callaria.tutu.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give Kotlin a no-argument constructor for Gson to call.
 */
@Keep
data class ActivityCalendarTeacher(
    @SerializedName("teacherNumber")
    val teacherNumber: String = "",

    @SerializedName("teacherName")
    val teacherName: String = "",

    @SerializedName("teacherIcon")
    val teacherIcon: String = "",

    @SerializedName("teacherType")
    val teacherType: String = ""
)
