/*
 * Exposes the assistant-guide visibility request as a parameterless suspend function, delegating
 * straight to GuideApiService.
 */
package com.valdenix.guide.logic

import com.valdenix.guide.api.GuideApiService

class NeedShowAssistantApiCall(private val service: GuideApiService) : suspend () -> com.callaria.superclass.network.retrofit.Result<Boolean> {
    override suspend fun invoke(): com.callaria.superclass.network.retrofit.Result<Boolean> {
        return service.getNeedShowAssistantGuide()
    }

}
