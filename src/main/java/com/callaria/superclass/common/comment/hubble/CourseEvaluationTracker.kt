/*
 * Sends course evaluation events to the business log through trackToBizTable. Each event name gets
 * a fixed prefix, and each event is tagged from the state the tracker was built with.
 */
package com.callaria.superclass.common.comment.hubble

import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.common.comment.bean.CourseEvaluationDialogUiState
import com.callaria.superclass.common.comment.bean.EvaluationModuleItemUiState

/**
 * 课程评价业务埋点（业务表），每个事件带上模块数与是否有草稿
 */
class CourseEvaluationTracker(private val state: CourseEvaluationDialogUiState) {
    fun trackDialogShow() = track("展示")

    fun trackCloseClick() = track("关闭点击")

    /**
     * Scores are joined in item order. Three modules scored 5, -1 and 3 give "5,-1,3", where -1
     * marks an unscored module.
     */
    fun trackSubmit(items: List<EvaluationModuleItemUiState>) =
        event("提交").withString("scores", items.joinToString(",") { it.currentScore.toString() }).trackToBizTable()

    fun trackAnswerDuration(durationMs: Long) = event("答题时长").withString("duration", durationMs.toString()).trackToBizTable()

    fun trackExitDialogLeaveClick() = track("退出弹窗-离开")

    fun trackExitDialogSubmitClick() = track("退出弹窗-提交")

    fun trackExitDialogContinueClick() = track("退出弹窗-继续评价")

    fun trackConfirmDialogSubmitClick() = track("提交确认弹窗-提交")

    fun trackConfirmDialogCancelClick() = track("提交确认弹窗-继续写")

    private fun track(name: String) = event(name).trackToBizTable()

    /**
     * The module count and the draft flag are read from the constructor's state at each call.
     */
    private fun event(name: String): Tracker = Tracker.event("课程评价-$name")
        .withInt("modules", state.moduleItemList.size)
        .withString("hasDraft", state.hasDraft.toString())
}
