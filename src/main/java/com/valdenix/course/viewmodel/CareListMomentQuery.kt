/*
 * Builds a paging request from the momentNumber of the last moment in the view model's state and
 * sends it through mHomeApi's moment query.
 */
package com.valdenix.course.viewmodel

import com.valdenix.course.api.model.HomeModuleData
import com.valdenix.course.api.param.CareMoreRequestParam
import com.callaria.superclass.network.retrofit.Result

suspend fun NewHomeViewModel.careListMomentQuery(): Result<HomeModuleData> {
    val currentState = mState
    // lastOrNull keeps an empty moment list from throwing.
    val lastMoment = currentState.moduleData.moments.lastOrNull()
    // -1 when there is no previous moment to page from
    val lastNumber = lastMoment?.momentDetail?.momentNumber ?: -1
    val param = CareMoreRequestParam(
        lastNumber.toString()
    )
    return mHomeApi.getMomentQuery(param)
}
