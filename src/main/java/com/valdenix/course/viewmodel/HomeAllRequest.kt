/*
 * Requests home page data through the view model's api and returns the outcome as an ApiResult of
 * HomeData.
 */
package com.valdenix.course.viewmodel

import com.valdenix.course.api.model.HomeData
import com.valdenix.course.api.param.HomeRequestParam
import com.callaria.superclass.network.retrofit.kotlin.ApiResult
import com.callaria.superclass.network.retrofit.kotlin.apiCall
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until apiCall finishes getHomePageDataV2, passing reqParams through unchanged.
 */
suspend fun CoroutineScope.homeAllRequest(
    model: NewHomeViewModel,
    reqParams: HomeRequestParam
): ApiResult<HomeData> = apiCall { model.api.getHomePageDataV2(reqParams) }
