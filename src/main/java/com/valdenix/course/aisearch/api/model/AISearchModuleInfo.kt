/*
 * Plain data holders for AI search cards and tools. A card carries its type code, raw data, like
 * state and a local flag marking the last AI text card.
 */
package com.valdenix.course.aisearch.api.model

/** 一张 AI 搜索结果卡片：类型、卡片数据（AI 卡为 JSON）和点赞状态 */
data class AISearchModuleInfo(
    val cardType: String,
    val moduleData: String,
    val likeState: Int = 0,
    val moduleLocalData: AISearchModuleLocalData = AISearchModuleLocalData(),
)

/** 卡片在本地会话中的信息 */
data class AISearchModuleLocalData(val lastAITextCard: Boolean = false) {
    fun isLastAITextCard(): Boolean = lastAITextCard
}

/** AI 文本卡片的数据 */
data class AIContentModel(val content: String? = null)

/** AI 搜索对话框的一个工具入口 */
data class AISearchToolData(val name: String = "", val icon: String = "", val url: String = "")
