/*
 * Holds the state of the course evaluation dialog and the data sent when a comment or an
 * evaluation is submitted. The dialog state lists modules, and each module has its score levels.
 * The chosen level decides which tags and which comment box apply. Each module keeps its chosen
 * score, tags and comment in var or mutable fields, as do the two dialog flags, so the state is
 * changed in place while the dialog is open. toEvaluationSubmitData then copies it into the submit
 * classes.
 */
package com.callaria.superclass.common.comment.bean

/**
 * 课程评价弹窗的状态：模块列表、学币规则，以及提醒弹窗是否已展示过
 */
class CourseEvaluationDialogUiState(
    val moduleItemList: List<EvaluationModuleItemUiState> = emptyList(),
    val coinConfig: EvaluationCoinConfig = EvaluationCoinConfig(),
    val hasDraft: Boolean = false,
    var hasShownSubmitConfirmDialog: Boolean = false,
    var hasShownSubmitExitDialog: Boolean = false,
)

/** 课程评价写满 extraCoinMinLength 个字额外获得 extraCoin 学币 */
data class EvaluationCoinConfig(val extraCoinMinLength: Int = 0, val extraCoin: Int = 0)

/**
 * Each constant's name is sent as the module's type string in EvaluationModuleSubmitData.
 */
enum class EvaluationModuleTypeEnum { COURSE, LECTURE_FIR, LECTURE_SEC }

/** 一个评价模块；currentScore 为 -1 表示未打分 */
class EvaluationModuleItemUiState(
    val moduleType: EvaluationModuleTypeEnum,
    val moduleName: String = "",
    val lessonName: String = "",
    val teacherName: String = "",
    val teacherAvatar: String = "",
    val scoreList: List<CommentScoreUiState> = emptyList(),
    var currentScore: Int = -1,
    val currentTags: MutableList<String> = mutableListOf(),
    var currentComment: String = "",
)

/** 一个分数档，以及选中它时可选的标签和是否可写评论 */
data class CommentScoreUiState(
    val score: Int,
    val scoreName: String,
    val tagList: List<CommentTagUiState> = emptyList(),
    val hasCommentEdit: Boolean = false,
)

data class CommentTagUiState(val tagName: String, val isSelected: Boolean = false)

/** 单条点评弹窗（如 AI 回答的反馈）的文案 */
data class CourseCommentDialogUiState(
    val dialogTitle: CharSequence = "",
    val editHint: CharSequence? = null,
    val confirmText: CharSequence = "",
)

/** 单条点评提交的数据 */
data class CommentData(
    val title: String,
    val score: Int,
    val tags: List<String>,
    val content: String,
    val isDraft: Boolean,
    val answerTime: Long,
)

/** 课程评价提交（或草稿）的数据 */
data class EvaluationSubmitData(
    val isDraft: Boolean,
    val hasShownConfirmDialog: Boolean,
    val hasShownExitDialog: Boolean,
    val answerTime: Long,
    val modules: List<EvaluationModuleSubmitData>,
)

/**
 * One module's answer as it is sent; moduleType holds the enum name, such as "COURSE".
 */
data class EvaluationModuleSubmitData(
    val moduleType: String,
    val moduleName: String,
    val lessonName: String,
    val teacherName: String,
    val score: Int,
    val tags: List<String>,
    val comment: String,
)
