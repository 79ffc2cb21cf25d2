/*
 * Wraps the first-question request as a suspend function object, so callers can hold it as a plain
 * function type and pass or replace it freely.
 */
package com.valdenix.guide.logic

import com.valdenix.guide.api.GuideApiService
import com.valdenix.guide.data.QuestionData

class GuideQuestionFirstCall(private val service: GuideApiService) : suspend (Boolean, Boolean, String, Boolean, Int) -> com.callaria.superclass.network.retrofit.Result<QuestionData> {
    override suspend fun invoke(
        newLevelHide: Boolean,
        showProblem: Boolean,
        textbookVersionId: String,
        isFeedback: Boolean,
        gradeId: Int
    ): com.callaria.superclass.network.retrofit.Result<QuestionData> {
        // Arguments are forwarded positionally; three are Boolean, so any reordering still
        // compiles but sends wrong values.
        return service.getGuideQuestionFirst(
            newLevelHide,
            showProblem,
            textbookVersionId,
            isFeedback,
            gradeId
        )
    }
}
