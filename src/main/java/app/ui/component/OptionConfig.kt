package app.ui.component

import com.google.gson.annotations.SerializedName

/**
 * Option configuration.
 */
data class OptionConfig(
    @SerializedName("type")
    val Type: String?,
    @SerializedName("count")
    val Count: Int
)
