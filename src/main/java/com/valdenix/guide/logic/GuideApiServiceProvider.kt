/*
 * Supplies a GuideApiService on demand, asking APIFactory for it on every invoke call.
 */
package com.valdenix.guide.logic

import com.valdenix.guide.api.GuideApiService
import com.callaria.superclass.network.retrofit.APIFactory

class GuideApiServiceProvider : () -> GuideApiService {
    override fun invoke(): GuideApiService {
        return APIFactory.getApiService(GuideApiService::class.java)
    }
}
