/*
 * Loads a home page's data from one of three endpoints and applies it to the view model. The
 * request runs in an async child of the caller's scope and is awaited at once. On failure the page
 * state turns Offline and onComplete runs. On success the follow title may be updated, the module
 * tracker is reset, the response is cached as a generic map under apiPath, and the data goes to
 * handleHomeRefreshed before onComplete runs.
 */
package com.valdenix.course.viewmodel

import com.valdenix.course.ModuleCodeEnum
import com.valdenix.course.api.model.HomeData
import com.valdenix.course.api.param.HomeRequestParam
import com.valdenix.course.data.PageType
import com.valdenix.course.data.SubjectPageState
import com.valdenix.course.util.ModuleTracker
import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.base.logger.MyLogger
import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.common.rock.Rock
import com.callaria.superclass.network.retrofit.kotlin.Failure
import com.callaria.superclass.network.retrofit.kotlin.GTApiCacheManager
import com.callaria.superclass.network.retrofit.kotlin.Success
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.requestAllFromNetwork(
    reqParams: HomeRequestParam,
    requestPath: String,
    apiPath: String?,
    model: NewHomeViewModel,
    onComplete: (() -> Unit)?,
    paramMap: Map<String, Any>?,
    pageType: Int,
    startTimeMills: Long,
    listener: ((HomeData, Boolean) -> Unit)?
) {
    // BFF API first, then an explicit request path, then the user experience API
    val homeAllRequest = if (IAppContext.get().changeNewHomeBffApi() && !Rock.disableBffApi()) {
        MyLogger.d(
            "NewHomeVM",
            "requestAll -> api=/tutu/app/bff/module/page/data, reqParams=$reqParams"
        )
        async {
            homeAllRequestWithPath(model, "/tutu/app/bff/module/page/data", reqParams)
        }
    } else if (requestPath.isNotBlank()) {
        MyLogger.d(
            "NewHomeVM",
            "requestAll -> api=${requestPath}, reqParams=$reqParams"
        )
        async {
            homeAllRequestWithPath(model, requestPath, reqParams)
        }
    } else {
        MyLogger.d(
            "NewHomeVM",
            "requestAll -> api=/v2/user_experience/page/data, reqParams=$reqParams"
        )
        async {
            homeAllRequest(model, reqParams)
        }
    }
    val result = homeAllRequest.await()
    // The when covers only Failure and Success, so homeData is assigned only on success. The
    // failure branch signals completion and returns before any tracking or caching.
    val homeData = when (result) {
        is Failure -> {
            MyLogger.e("NewHomeVM", "请求首页数据失败 apiPath=$apiPath")
            MyLogger.d("NewHomeVM", "${result.exception}")
            Tracker.w("请求首页数据-失败")
                .withString("msg", result.exception.message)
                .track()
            model.mSubjectPageState.value = SubjectPageState.Offline
            onComplete?.invoke()
            return
        }
        is Success -> {
            result.data
        }
    }

    // Only circle pages touch the follow title, with one updateFollowTitle call for each
    // MOMENT_FOLLOW module in the list.
    if (pageType == PageType.CIRCLE.value) {
        for (item in homeData.moduleList) {
            if (item.moduleCode == ModuleCodeEnum.MOMENT_FOLLOW.moduleCode) {
                ModuleTracker.updateFollowTitle(item.moduleConfig.title)
            }
        }
    }
    model.mModuleTracker.reset()

    val appContext = IAppContext.getApplication()
    // The response is cached as a generic map under apiPath
    val dataMap: Map<String, Any> = try {
        // The typed HomeData is serialized to JSON and parsed back as a String-to-Any map. A null
        // parse or any exception yields an empty map, so the cache call still runs.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val jsonTxt =
            moshi.adapter(HomeData::class.java).toJson(homeData)
        val jsonParamType = Types.newParameterizedType(
            MutableMap::class.java, String::class.java, Any::class.java
        )
        moshi.adapter<Map<String, Any>?>(jsonParamType).fromJson(jsonTxt) ?: mapOf()
    } catch (e: Exception) {
        e.printStackTrace()
        mapOf()
    }

    // Caching happens before the refresh handler, and onComplete is invoked last, as on the
    // failure path.
    GTApiCacheManager.updateApiCacheIfSuccess(appContext, apiPath, paramMap, dataMap)
    model.handleHomeRefreshed(homeData, pageType, reqParams, false, startTimeMills, listener)
    onComplete?.invoke()
}
