/*
 * A no-argument callback that logs a tracking event tagged with the interactive id, then asks the
 * submit manager to show the answer result without any coin.
 */
package com.callaria.superclass.immersive.manager

import app.ui.component.AnswerResult
import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.hubble.LiveReportHelper

internal class SubmitCoinFailureHandler(
    private val interactiveId: String,
    private val submitManager: SubmitManager,
    private val result: AnswerResult
) : () -> Unit {
    override fun invoke() {
        // The event carries the shared live report parameters.
        Tracker.d("加学币失败")
            .withMap(LiveReportHelper.generateCommonParams())
            .withString("interactive_id", interactiveId)
            .track()
        submitManager.showFeedbackWithoutCoin(result)
    }
}
