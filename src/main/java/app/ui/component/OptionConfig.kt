package app.ui.component

import bk.SerializedName

/**
 * Option configuration.
 */
data class OptionConfig(
    @SerializedName("type")
    val Type: String?,
    @SerializedName("count")
    val Count: Int
)
