package com.valdenix.course.api.param

/** 首页数据请求参数 */
data class HomeRequestParam(val pageType: Int, val grade: String = "")

/** 关注动态下一页：从这条动态之后取 */
data class CareMoreRequestParam(val lastNumber: String)

/** 圈子动态下一页 */
data class CircleMomentMoreRequestParam(val record: String)
