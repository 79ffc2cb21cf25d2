package com.valdenix.guide.logic

import android.app.Activity
import android.content.Context
import app.route.ActivityPaths
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.callaria.superclass.network.retrofit.kotlin.Failure
import com.callaria.superclass.network.retrofit.kotlin.Success
import com.callaria.superclass.network.retrofit.kotlin.apiCall
import com.callaria.superclass.router.service.GuideResult
import com.callaria.superclass.router.service.IGuideService

/**
 * The post-login guide: asks the backend whether the assistant guide is due; when it is, opens
 * the learning guide page.
 */
@Route(path = "/guide/service")
class GuideServiceImpl : IGuideService {
    override fun init(context: Context?) {}

    override suspend fun queryGuideResult(activity: Activity): GuideResult {
        val call = NeedShowAssistantResult(NeedShowAssistantApiCall(GuideApiServiceProvider().invoke()))
        return when (val result = apiCall(call)) {
            is Success -> if (result.data) GuideResult.Shown else GuideResult.Skipped
            is Failure -> GuideResult.Unknown
        }
    }

    override fun handleGuideShown(activity: Activity, fromNewLevel: Boolean) {
        GuideManager.guideHandled = true
        ARouter.getInstance().build(ActivityPaths.guideLearnGuideNew)
            .withBoolean("fromNewLevel", fromNewLevel)
            .navigation(activity)
    }

    override fun handleGuideSkipped(activity: Activity) {
        GuideManager.guideHandled = true
    }
}
