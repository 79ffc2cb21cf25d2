package com.valdenix.study2.ui.fragment

import androidx.lifecycle.ViewModel

/** 学习页科目页签的 ViewModel */
class StudySubjectsViewModel : ViewModel()
