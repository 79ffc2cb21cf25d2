/*
 * Defines the contract a study fragment delegates its variable behaviour to. Implementations
 * observe the host lifecycle, build tab headers for a TabLayoutMediator, accept and expose loading
 * status through a StateFlow, and react to tab and attach events. The background color has a
 * default that implementations may override.
 */
package com.valdenix.study2.logic

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.DefaultLifecycleObserver
import com.valdenix.study2.data.StudyUiState
import com.valdenix.study2.ui.fragment.StudySubjectsViewModel
import com.valdenix.ui.data.UiStatusLite
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.StateFlow

/**
 * Description  : 学习Fragment的差异接口
 */
interface StudyFragmentDiffer: DefaultLifecycleObserver {
    fun createTabConfigurationStrategy(
        context: Context,
        subjects: StudySubjectsViewModel
    ): TabLayoutMediator.TabConfigurationStrategy
    fun showLoadingStatus(loadingStatus: UiStatusLite)

    /**
     * The host collects this flow to render study UI state.
     */
    fun getStatusFlow(): StateFlow<StudyUiState>
    fun onTabSelected(tab:TabLayout.Tab)
    fun onTabReselected(tab:TabLayout.Tab)

    /**
     * 背景色
     */
    val backgroundColor: Int
        get() = Color.parseColor("#F5F6FD")

    fun onAttach(context: Context)

}
