/*
 * Holds one calendar activity entry that Gson parses, reading each property from the JSON key
 * named in its SerializedName annotation.
 */
package com.callaria.tutu.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping the members that Gson fills by reflection.
 */
@Keep
data class ActivityCalendarActivityInfo (
    @SerializedName("tag")
    val tag: String,
    @SerializedName("lxActivityName")
    val lxActivityName: String,
    @SerializedName("lxActivityEndTimeText")
    val lxActivityEndTimeText: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("statusDesc")
    val statusDesc: String,
    @SerializedName("actionURL")
    val actionURL: String
) {
}
