/*
 * Sends comment dialog events to the event log through Tracker. The set methods record which
 * dialogs are open. Every event then carries the comment dialog's title and the evaluation
 * dialog's module count, so the states must be set before the track calls for these values to be
 * reported.
 */
package com.callaria.superclass.common.comment.hubble

import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.common.comment.bean.CourseCommentDialogUiState
import com.callaria.superclass.common.comment.bean.CourseEvaluationDialogUiState

/**
 * 点评弹窗埋点：记住当前展示的弹窗，每个事件带上它的标题或模块数
 */
object CommentHubble {
    /**
     * This is only ever replaced by setUiState and never cleared, so later events keep reporting
     * the last dialog's module count.
     */
    private var uiState: CourseEvaluationDialogUiState? = null
    private var dialogState: CourseCommentDialogUiState? = null

    fun setUiState(state: CourseEvaluationDialogUiState) {
        uiState = state
    }

    fun setDialogState(state: CourseCommentDialogUiState) {
        dialogState = state
    }

    fun clearDialogState() {
        dialogState = null
    }

    fun trackShow() = track("课程评价弹窗展示")

    fun trackDismiss() = track("课程评价弹窗关闭")

    fun trackDialogShow() = track("点评弹窗展示")

    fun trackDialogClose() = track("点评弹窗关闭")

    /**
     * enabled is sent as the string "true" or "false".
     */
    fun trackSubmitClick(enabled: Boolean) = event("点评提交点击").withString("enabled", enabled.toString()).track()

    fun trackEditClick() = track("点评输入框点击")

    fun reportCommentInputClick() = track("课程评价输入框点击")

    fun reportTagClick(tagName: String, selected: Boolean) =
        event("课程评价标签点击").withString("tag", tagName).withString("selected", selected.toString()).track()

    fun reportScoreClick(score: Int) = event("课程评价打分点击").withInt("score", score).track()

    private fun track(name: String) = event(name).track()

    /**
     * A null title is stored as a null value under "dialog". Without an evaluation state, modules
     * is 0.
     */
    private fun event(name: String): Tracker = Tracker.event(name)
        .withString("dialog", dialogState?.dialogTitle?.toString())
        .withInt("modules", uiState?.moduleItemList?.size ?: 0)
}
