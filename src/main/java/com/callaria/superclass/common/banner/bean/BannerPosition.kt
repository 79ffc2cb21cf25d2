package com.callaria.superclass.common.banner.bean

/**
 * An ad or resource slot: its name, a description, and its slot id on the online and on the test
 * backend.
 */
data class BannerPosition(
    val name: String,
    val desc: String,
    val id: Int,
    val testId: Int,
)
