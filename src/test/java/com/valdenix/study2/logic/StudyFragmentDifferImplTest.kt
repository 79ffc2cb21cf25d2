/*
 * Drives StudyFragmentDifferImpl through a real fragment lifecycle under Robolectric and checks
 * both its status flow and the grade header it builds for a tab. The global localGradeName is set
 * first because the first state the differ emits is expected to carry that grade. Clicking the
 * header opens a dialog, and choosing an item there is expected to rewrite the stored grade and
 * reload the subject list for the new stage.
 */
package com.valdenix.study2.logic

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.callaria.superclass.common.account.localGradeName
import com.google.android.material.tabs.TabLayout
import com.valdenix.course.util.Stage
import com.valdenix.study2.api.model.StudySubjectData
import com.valdenix.study2.data.StudyUiState
import com.valdenix.study2.ui.fragment.StudySubjectsViewModel
import com.valdenix.study2.ui.view.ExtensionStudyHeaderView
import com.valdenix.ui.data.UiStatusLite
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StudyFragmentDifferImplTest {
    @Test
    fun buildsTheGradeHeaderAndReloadsSubjectsWhenTheStageChanges() {
        localGradeName = "三年级"
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment synchronously, so its lifecycle has already advanced;
        // the observer added next receives the missed lifecycle events as a catch-up.
        activity.supportFragmentManager.beginTransaction().add(fragment, "study").commitNow()
        val differ = StudyFragmentDifferImpl()
        fragment.lifecycle.addObserver(differ)
        // Runs the main-thread work queued by those lifecycle callbacks, so the flow holds its
        // loaded value before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // A single subject entry is expected: stage Primary, the grade name set above, and 4.
        assertEquals(
            StudyUiState.Success(UiStatusLite.Success, listOf(StudySubjectData(Stage.Primary, "三年级", 4)), true),
            differ.getStatusFlow().value
        )

        val tab = TabLayout(activity).newTab()
        differ.createTabConfigurationStrategy(activity, StudySubjectsViewModel()).onConfigureTab(tab, 0)
        val header = tab.customView as ExtensionStudyHeaderView
        assertEquals("三年级 ▾", header.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        header.performClick()
        // The test expects item index 7 of the newest dialog to select "初二", which moves the stage
        // from Primary to Junior.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(7)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("初二", localGradeName)
        assertEquals(listOf(StudySubjectData(Stage.Junior, "初二", 4)), (differ.getStatusFlow().value as StudyUiState.Success).studySubjectDataList)
        // Teardown removes the observer first and then calls onDestroy directly, because the
        // fragment itself is never destroyed.
        fragment.lifecycle.removeObserver(differ)
        differ.onDestroy(fragment)
    }
}
