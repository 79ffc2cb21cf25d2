/*
 * Retrofit suspend calls for the home page data and for paging the followed and circle moment
 * lists. Each call posts its parameters as the request body and returns the project's Result
 * wrapper.
 */
package com.valdenix.course.api

import com.callaria.superclass.network.retrofit.Result
import com.valdenix.course.api.model.HomeData
import com.valdenix.course.api.model.HomeModuleData
import com.valdenix.course.api.param.CareMoreRequestParam
import com.valdenix.course.api.param.CircleMomentMoreRequestParam
import com.valdenix.course.api.param.HomeRequestParam
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** 新首页的接口 */
interface HomeApiService {
    @POST("v2/user_experience/page/data")
    suspend fun getHomePageDataV2(@Body param: HomeRequestParam): Result<HomeData>

    @POST
    suspend fun getHomePageDataV2WithDynamicPath(@Url path: String, @Body param: HomeRequestParam): Result<HomeData>

    @POST("v2/moment/care/more")
    suspend fun getMomentQuery(@Body param: CareMoreRequestParam): Result<HomeModuleData>

    @POST("v2/moment/circle/more")
    suspend fun getCircleMomentQuery(@Body param: CircleMomentMoreRequestParam): Result<HomeModuleData>
}
