package com.valdenix.course.viewmodel

import androidx.lifecycle.ViewModel
import com.callaria.superclass.network.retrofit.APIFactory
import com.valdenix.course.api.HomeApiService
import com.valdenix.course.api.model.HomeData
import com.valdenix.course.api.model.HomeModuleData
import com.valdenix.course.api.param.HomeRequestParam
import com.valdenix.course.data.SubjectPageState
import com.valdenix.course.util.ModuleTracker
import kotlinx.coroutines.flow.MutableStateFlow

/** 新首页的页面数据：首页数据与当前动态列表 */
data class NewHomeUiState(val homeData: HomeData = HomeData(), val moduleData: HomeModuleData = HomeModuleData())

/**
 * 新首页：请求页面数据（requestAllFromNetwork），保存页面状态，动态列表按游标翻页（careListMomentQuery、circleMomentQuery）
 */
class NewHomeViewModel : ViewModel() {
    val api: HomeApiService = APIFactory.getApiService(HomeApiService::class.java)
    val mHomeApi: HomeApiService get() = api
    var mState = NewHomeUiState()
        private set
    val mSubjectPageState = MutableStateFlow(SubjectPageState.Loading)
    val mModuleTracker = ModuleTracker()

    fun handleHomeRefreshed(
        homeData: HomeData,
        pageType: Int,
        reqParams: HomeRequestParam,
        fromCache: Boolean,
        startTimeMills: Long,
        listener: ((HomeData, Boolean) -> Unit)?,
    ) {
        val moments = homeData.moduleList.firstNotNullOfOrNull { it.moduleData } ?: HomeModuleData()
        mState = NewHomeUiState(homeData, moments)
        mSubjectPageState.value = SubjectPageState.Online
        listener?.invoke(homeData, fromCache)
    }

}
