/*
 * Forwards each invocation to the wrapped api function, so any matching source, such as
 * NeedShowAssistantApiCall, can be plugged in.
 */
package com.valdenix.guide.logic

class NeedShowAssistantResult(
 val api: suspend ()->  com.callaria.superclass.network.retrofit.Result<Boolean>,
) : suspend () -> com.callaria.superclass.network.retrofit.Result<Boolean> {
    override suspend fun invoke(): com.callaria.superclass.network.retrofit.Result<Boolean> {
        return api()
    }

}
