/*
 * Pairs a badge name with a BadgeStyle; only the icon URL is optional and defaults to empty.
 */
package com.valdenix.study2.newhomepage

data class StudentBadgeModel(
    val name: String,
    val style: BadgeStyle,
    val iconUrl: String = "",
)
