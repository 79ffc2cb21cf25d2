/*
 * A callback that takes coin data. It logs a tracking event with the interactive id and coin
 * count, then has the submit manager show the coin feedback for the answer result. Finally it
 * posts true to the manager's coinAddedLiveData.
 */
package com.callaria.superclass.immersive.manager

import app.ui.component.AnswerResult
import com.baijiahulian.live.ui.logic.model.AddCoinData
import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.hubble.LiveReportHelper

internal class SubmitCoinSuccessHandler(
    private val interactiveId: String,
    private val submitManager: SubmitManager,
    private val result: AnswerResult
) : (AddCoinData) -> Unit {
    override fun invoke(addCoinData: AddCoinData) {
        Tracker.d("加学币成功")
            .withMap(LiveReportHelper.generateCommonParams())
            .withString("interactive_id", interactiveId)
            .withInt("coin_count", addCoinData.coinNumber.toInt())
            .track()
        submitManager.showCoinFeedback(addCoinData, result)
        // This is posted after the feedback call, so observers are told last.
        submitManager.coinAddedLiveData.postValue(true)
    }
}
