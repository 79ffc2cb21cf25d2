/*
 * Process-wide flag, plus the entry point that opens the feedback dialog after a dislike unless
 * one is already open.
 */
package com.valdenix.course.aisearch.comment

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.callaria.superclass.common.comment.bean.CourseCommentDialogUiState
import com.valdenix.course.aisearch.api.model.AISearchModuleInfo

/**
 * 点踩后的反馈弹窗：同一时间只开一个
 */
object AIResponseStateHolder {
    private var dialogShowing = false

    fun isDialogShowing(): Boolean = dialogShowing

    fun setDialogShowing(showing: Boolean) {
        dialogShowing = showing
    }

    fun onDislike(context: Context, info: AISearchModuleInfo) {
        // A context that is not a FragmentActivity shows nothing.
        val activity = context as? FragmentActivity ?: return
        // Only setDialogShowing changes this flag, so whoever shows or closes the dialog must keep
        // it in step.
        if (dialogShowing) return
        AIResponseCommentDialog().show(
            activity,
            CourseCommentDialogUiState(
                dialogTitle = "哪里不满意？",
                editHint = "说说这条回答的问题，帮助小途改进",
                confirmText = "提交反馈",
            )
        )
    }
}
