/*
 * Immutable snapshot of the flash lesson detail page, holding its load status, scroll position,
 * class number, course id, introduction, lessons and recommended class.
 */
package com.valdenix.study2.viewmodel

import com.valdenix.cmstemplate.api.model.RecommendClazz
import com.valdenix.study2.data.CourseIntroductionUiState
import com.valdenix.study2.data.FlashLessonBaseUIState
import com.valdenix.ui.data.UiStatusLite

/**
 * Every field has a default, so an argument-free instance gives the first-loading page with empty
 * data.
 */
data class FlashLessonDetailUIState(
    val uiState: UiStatusLite = UiStatusLite.FirstLoading,  // 页面加载状态
    val scrollPosition: Int = -1,   //上次滚动的位置
    val clazzNumber: String = "", //班号
    val courseId: String = "",    //课程id
    val courseIntroductionUiState: CourseIntroductionUiState = CourseIntroductionUiState(), //页面课程介绍数据
    val lessonUIStateList: List<FlashLessonBaseUIState> = emptyList(),//隶属页面lessonUIState列表
    val recommendClazzUiState: RecommendClazz = RecommendClazz(),//页面推荐班级数据
)
