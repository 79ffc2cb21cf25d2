package com.valdenix.study2.data

import com.valdenix.study2.api.model.StudySubjectData
import com.valdenix.ui.data.UiStatusLite

/** 学习页状态 */
sealed class StudyUiState {
    data class Loading(val status: UiStatusLite) : StudyUiState()

    data class Status(val status: UiStatusLite) : StudyUiState()

    data class Success(
        val status: UiStatusLite,
        val studySubjectDataList: List<StudySubjectData>,
        val subjectShow: Boolean,
    ) : StudyUiState()
}

/** 闪课详情页的课程介绍 */
class CourseIntroductionUiState

/** 闪课详情页的一节课 */
open class FlashLessonBaseUIState
