/*
 * Groups a title and tips with a mutable list of ActivityCalendarActivityInfo entries, all parsed
 * by Gson from the annotated JSON keys.
 */
package com.callaria.tutu.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActivityCalendarActivitySection (
    @SerializedName("title")
    val title: String,
    @SerializedName("tips")
    val tips: String,
    @SerializedName("activityInfoList")
    val activityInfoList: MutableList<ActivityCalendarActivityInfo>
){
}
