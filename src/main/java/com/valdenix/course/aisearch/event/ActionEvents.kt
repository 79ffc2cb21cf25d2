package com.valdenix.course.aisearch.event

import com.valdenix.course.aisearch.api.model.AISearchModuleInfo

/** 对一条 AI 回答点赞/点踩（或取消），likeState 为新状态 */
class ActionFeedbackEvent(val moduleInfo: AISearchModuleInfo, val likeState: Int)

/** 重新生成一条 AI 回答 */
class ActionReGenerateEvent(val moduleInfo: AISearchModuleInfo)
