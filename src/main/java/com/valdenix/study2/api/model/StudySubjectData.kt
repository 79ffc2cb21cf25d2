package com.valdenix.study2.api.model

import com.valdenix.course.util.Stage

/** 学习页的一个科目页签：学段、年级名和科目类型 */
data class StudySubjectData(val stage: Stage, val gradeName: String, val subjectType: Int)
