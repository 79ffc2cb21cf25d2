package app.ui.component

import com.google.gson.annotations.SerializedName

/**
 * Option configuration.
 */
data class OptionConfig(
    @SerializedName("type")
    val type: String?,
    @SerializedName("count")
    val count: Int
)
