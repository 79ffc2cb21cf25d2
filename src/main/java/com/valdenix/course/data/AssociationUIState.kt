package com.valdenix.course.data

/** 搜索联想的一行：详情（HTML），标题，以及标题是否展示 */
data class AssociationUIState(
    val title: CharSequence = "",
    val detailHtml: String = "",
    val displayType: Boolean = false,
)
