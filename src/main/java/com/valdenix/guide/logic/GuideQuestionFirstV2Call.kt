/*
 * Wraps the V2 first-question request; its function type matches GuideQuestionFirstCall, so either
 * can be passed wherever that type is expected.
 */
package com.valdenix.guide.logic

import com.valdenix.guide.api.GuideApiService
import com.valdenix.guide.data.QuestionData

class GuideQuestionFirstV2Call(private val service: GuideApiService) : suspend (Boolean, Boolean, String, Boolean, Int) -> com.callaria.superclass.network.retrofit.Result<QuestionData> {
    override suspend fun invoke(
        newLevelHide: Boolean,
        showProblem: Boolean,
        textbookVersionId: String,
        isFeedback: Boolean,
        gradeId: Int
    ): com.callaria.superclass.network.retrofit.Result<QuestionData> {
        // Forwards all five arguments unchanged, in declaration order, and returns the service's
        // Result as is.
        return service.getGuideQuestionFirstV2(
            newLevelHide,
            showProblem,
            textbookVersionId,
            isFeedback,
            gradeId
        )
    }
}
