/*
 * Requests home page data from an endpoint path chosen by the caller, through the view model's
 * api, returning an ApiResult of HomeData.
 */
package com.valdenix.course.viewmodel

import com.valdenix.course.api.model.HomeData
import com.valdenix.course.api.param.HomeRequestParam
import com.callaria.superclass.network.retrofit.kotlin.ApiResult
import com.callaria.superclass.network.retrofit.kotlin.apiCall
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.homeAllRequestWithPath(
    model: NewHomeViewModel,
    requestPath: String,
    reqParams: HomeRequestParam
): ApiResult<HomeData> = apiCall {
    // requestPath goes in ahead of reqParams, and both are passed through unchanged.
    model.api.getHomePageDataV2WithDynamicPath(requestPath, reqParams)
}
