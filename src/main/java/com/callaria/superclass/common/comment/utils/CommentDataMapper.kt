/*
 * Turns dialog state into the request bodies that CommentDialogManager sends: buildCommentData
 * builds the single comment, and toEvaluationSubmitData builds the course evaluation.
 */
package com.callaria.superclass.common.comment.utils

import com.callaria.superclass.common.comment.bean.CommentData
import com.callaria.superclass.common.comment.bean.CourseCommentDialogUiState
import com.callaria.superclass.common.comment.bean.CourseEvaluationDialogUiState
import com.callaria.superclass.common.comment.bean.EvaluationModuleItemUiState
import com.callaria.superclass.common.comment.bean.EvaluationModuleSubmitData
import com.callaria.superclass.common.comment.bean.EvaluationSubmitData

/**
 * The title is the dialog title as plain text, so any styling in the CharSequence is dropped.
 */
fun buildCommentData(
    state: CourseCommentDialogUiState,
    score: Int,
    tags: List<String>,
    content: String,
    isDraft: Boolean,
    answerTime: Long,
): CommentData = CommentData(state.dialogTitle.toString(), score, tags, content, isDraft, answerTime)

/**
 * The exit-dialog flag comes from the state, while the confirm flag is passed in. Only
 * collectedItems are sent, not moduleItemList.
 */
fun CourseEvaluationDialogUiState.toEvaluationSubmitData(
    isDraft: Boolean = false,
    hasShownConfirmDialog: Boolean,
    answerTime: Long,
    collectedItems: List<EvaluationModuleItemUiState>,
): EvaluationSubmitData = EvaluationSubmitData(
    isDraft,
    hasShownConfirmDialog,
    hasShownSubmitExitDialog,
    answerTime,
    collectedItems.map {
        // currentTags is copied with toList, so later tag edits do not change data that has
        // already been built.
        EvaluationModuleSubmitData(
            it.moduleType.name, it.moduleName, it.lessonName, it.teacherName,
            it.currentScore, it.currentTags.toList(), it.currentComment
        )
    }
)
