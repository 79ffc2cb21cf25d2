/*
 * Stand-in for the live-room SDK's guide step: the overlay view of one guide, placed by the
 * detector next to the area it highlights.
 */
package com.bjhl.android.zenberix_basesdk.logic.guide

import android.view.View
import android.view.Window

interface ILiveGuideClipStep {
    fun provideGuideView(): View

    /** Places the guide's own views for step [position], whose highlighted area is [clipInfo]. */
    fun adjustStepGuide(position: Int, clipInfo: LiveClipInfo)

    fun attachGuide(window: Window, clipOptions: List<LiveClipOption>?): Boolean

    /** Called when the guide has been closed after step [position]. */
    fun onDismiss(position: Int) {}

    /** Called for a tap outside the highlighted area of step [position]. */
    fun onOutSideClick(position: Int) {}
}
