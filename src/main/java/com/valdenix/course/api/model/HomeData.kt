/*
 * Home page response models. Every parameter has a default, so each class can be built empty, and
 * moduleData and momentDetail default to null.
 */
package com.valdenix.course.api.model

/** 首页数据：模块列表 */
data class HomeData(val moduleList: List<HomeModule> = emptyList())

/** 首页的一个模块；动态模块带着它的动态数据 */
data class HomeModule(
    val moduleCode: String = "",
    val moduleConfig: HomeModuleConfig = HomeModuleConfig(),
    val moduleData: HomeModuleData? = null,
)

data class HomeModuleConfig(val title: String = "")

/** 动态列表的一页；record 是圈子动态翻页的游标 */
data class HomeModuleData(val moments: List<HomeMoment> = emptyList(), val record: String = "")

data class HomeMoment(val momentDetail: HomeMomentDetail? = null)

data class HomeMomentDetail(val momentNumber: Int = 0, val content: String = "")
