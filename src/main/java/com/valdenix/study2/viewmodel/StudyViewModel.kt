/*
 * Exposes the study screen state as a StateFlow that starts in first-loading and becomes a success
 * state once updateSubject supplies subjects.
 */
package com.valdenix.study2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdenix.study2.api.model.StudySubjectData
import com.valdenix.study2.data.StudyUiState
import com.valdenix.ui.data.UiStatusLite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StudyViewModel : ViewModel() {
    /**
     * Only updateSubject writes this flow.
     */
    private val mutableUiState = MutableStateFlow<StudyUiState>(StudyUiState.Loading(UiStatusLite.FirstLoading))
    /**
     * Read-only view for collectors.
     */
    val uiState: StateFlow<StudyUiState> = mutableUiState.asStateFlow()

    fun updateSubject(loadingStatus: UiStatusLite, subjects: List<StudySubjectData>) {
        // The update is posted to the main dispatcher, so it runs asynchronously after the call
        // returns.
        viewModelScope.launch(Dispatchers.Main) {
            mutableUiState.update {
                // The previous state is discarded, and subjectShow is true even for an empty
                // subject list.
                StudyUiState.Success(
                    status = loadingStatus.success,
                    studySubjectDataList = subjects,
                    subjectShow = true)
            }
        }
    }

}
