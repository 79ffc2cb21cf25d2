/*
 * Sends the record held in the current module data as the paging parameter of mHomeApi's circle
 * moment query and returns its Result unchanged.
 */
package com.valdenix.course.viewmodel

import com.valdenix.course.api.model.HomeModuleData
import com.valdenix.course.api.param.CircleMomentMoreRequestParam
import com.callaria.superclass.network.retrofit.Result

suspend fun NewHomeViewModel.circleMomentQuery(): Result<HomeModuleData> {
    val currentState = mState
    val param = CircleMomentMoreRequestParam(
        record = currentState.moduleData.record,
    )
    return mHomeApi.getCircleMomentQuery(param)
}
