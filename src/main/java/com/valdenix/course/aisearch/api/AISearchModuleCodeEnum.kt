/*
 * AI search card kinds paired with their string code; ai_text is the only entry.
 */
package com.valdenix.course.aisearch.api

/** AI 搜索结果卡片的类型码 */
enum class AISearchModuleCodeEnum(val moduleCode: String) {
    CARD_CODE_AI("ai_text"),
}
