/*
 * Implements the study delegate with one subject built from the selected stage and local grade
 * name. It binds to the host fragment's StudyViewModel and reloads on first resume and on stage
 * edit events from EventBus. It registers for those events in onCreate and unregisters in
 * onDestroy. Tab headers open a debounced stage picker whose choice updates the stored grade name,
 * so the next reload uses it.
 */
package com.valdenix.study2.logic

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valdenix.course.statistic.CourseStatistic
import com.valdenix.course.util.SelectedStageManager
import com.valdenix.study2.api.model.StudySubjectData
import com.valdenix.study2.data.StudyUiState
import com.valdenix.study2.ui.fragment.StudySubjectsViewModel
import com.valdenix.study2.ui.view.ExtensionStudyHeaderView
import com.valdenix.study2.viewmodel.StudyViewModel
import com.valdenix.ui.data.UiStatusLite
import com.callaria.superclass.common.account.localGradeName
import com.callaria.superclass.common.course.event.StageEditItemClickEvent
import com.callaria.superclass.ui.view.tab.data.TabOption
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.R

/**
 * Description  : StudyFragment处理类
 */
class StudyFragmentDifferImpl : StudyFragmentDiffer {
    /**
     * Null until onCreate runs with a Fragment owner; methods that use it then do nothing or fall
     * back.
     */
    private var viewModel: StudyViewModel? = null
    /**
     * Holds only the most recently configured tab header, since each tab configuration overwrites
     * it.
     */
    private var headerView: ExtensionStudyHeaderView? = null

    override val backgroundColor: Int
        get() = Color.parseColor("#F6F7FB")

    override fun onCreate(owner: LifecycleOwner) {
        if (owner is Fragment) {
            viewModel = ViewModelProvider(owner).get(StudyViewModel::class.java)
            // Runs once, after the fragment first reaches RESUMED, to issue the initial load.
            owner.lifecycleScope.launchWhenResumed {
                refreshLoadingStatus(UiStatusLite.FirstLoading)
            }
        }
        // Registers whatever the owner type; a failed registration is only logged.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilt on every read so it reflects the currently selected stage and grade name.
     */
    private val subjectList: List<StudySubjectData>
        get() {
            return listOf(
                StudySubjectData(SelectedStageManager.getSelectedStage(), localGradeName, 4)
            )
        }


    override fun showLoadingStatus(loadingStatus: UiStatusLite) {
        refreshLoadingStatus(loadingStatus)
    }

    /**
     * 顶栏布局
     */
    override fun createTabConfigurationStrategy(
        context: Context,
        subjects: StudySubjectsViewModel
    ): TabLayoutMediator.TabConfigurationStrategy {
        // Invoked for each tab, and each tab gets a new header showing the grade name current at
        // that moment.
        return TabLayoutMediator.TabConfigurationStrategy { tab, _ ->
            tab.customView = ExtensionStudyHeaderView(context, gradeName = localGradeName)
            headerView = tab.customView as ExtensionStudyHeaderView
            initHeaderView()
        }
    }

    /**
     * Unregisters so the event bus stops delivering to this delegate once the host is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delivered on the posting thread; any stage edit click reloads with FirstLoading status.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: StageEditItemClickEvent) {
        refreshLoadingStatus(UiStatusLite.FirstLoading)
    }


    override fun onTabSelected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onAttach(context: Context) {

    }

    /**
     * Without a view model, each call returns a new flow fixed at FirstLoading, so callers always
     * get a flow.
     */
    override fun getStatusFlow(): StateFlow<StudyUiState> {
        return viewModel?.uiState
            ?: MutableStateFlow(StudyUiState.Status(UiStatusLite.FirstLoading)).asStateFlow()
    }

    /**
     * Does nothing when no view model is bound.
     */
    private fun refreshLoadingStatus(status: UiStatusLite) {
        viewModel?.let {
            it.updateSubject(
                status,
                subjectList
            )
        }
    }

    /**
     * Only stores the choice; it takes effect on the next refreshLoadingStatus call.
     */
    private fun gradeClickResponse(tab: TabOption) {
        localGradeName = tab.display
    }

    private fun initHeaderView() {
        headerView?.let { header ->
            header.setOnClickListener { view ->
                // 两次点击间隔超过600ms才响应
                val lastClickTime = (view.getTag(R.id.view_click_time) ?: 0L) as Long
                // Example: if a click is accepted at 10000 ms, one at 10400 is ignored (400 is not
                // above 600) and one at 10700 responds; the first click reads 0 and passes.
                if (SystemClock.elapsedRealtime() - lastClickTime > 600L) {
                    val context = header.context
                    if (context != null) {
                        CourseStatistic.reportClick(" 拓展页", "8992556422817792", 7)
                        SelectedStageManager.showStageSelectDialog(
                            context,
                            callback = ::gradeClickResponse
                        )
                    }
                    // Set only for accepted clicks, even when there is no context, so ignored
                    // clicks do not extend the wait.
                    view.setTag(R.id.view_click_time, SystemClock.elapsedRealtime())
                }
            }
        }
    }

}
