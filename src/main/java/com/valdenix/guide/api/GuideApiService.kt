package com.valdenix.guide.api

import com.callaria.superclass.network.retrofit.Result
import com.valdenix.guide.data.QuestionData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The learning guide's backend calls. */
interface GuideApiService {
    /** Whether the assistant guide is due for the signed-in user. */
    @GET("api/guide/assistant/need_show")
    suspend fun getNeedShowAssistantGuide(): Result<Boolean>

    @FormUrlEncoded
    @POST("api/guide/question/first")
    suspend fun getGuideQuestionFirst(
        @Field("newLevelHide") newLevelHide: Boolean,
        @Field("showProblem") showProblem: Boolean,
        @Field("textbookVersionId") textbookVersionId: String,
        @Field("isFeedback") isFeedback: Boolean,
        @Field("gradeId") gradeId: Int
    ): Result<QuestionData>

    @FormUrlEncoded
    @POST("api/guide/question/first/v2")
    suspend fun getGuideQuestionFirstV2(
        @Field("newLevelHide") newLevelHide: Boolean,
        @Field("showProblem") showProblem: Boolean,
        @Field("textbookVersionId") textbookVersionId: String,
        @Field("isFeedback") isFeedback: Boolean,
        @Field("gradeId") gradeId: Int
    ): Result<QuestionData>
}
