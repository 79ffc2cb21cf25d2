/*
 * Forwards each pendingGuideCountLiveData value to CheckInFlow.onGuideCountChanged, with the
 * flow's arguments and a Ref to itself so the callback can unregister it. Each value is cast to
 * Int, and a null or non-Int value makes the cast throw.
 */
package com.callaria.superclass.backpack.manager

import android.content.Context
import androidx.lifecycle.Observer
import com.baijiahulian.live.ui.flow.business.LiveRoomViewModel
import kotlin.jvm.internal.Ref

class GuideCountObserver(
    private val roomViewModel: LiveRoomViewModel,
    private val observerRef: Ref.ObjectRef<Observer<Any?>>,
    private val flow: CheckInFlow,
    private val context: Context,
    private val isLate: Boolean,
    private val isCheckIn: Boolean,
    private val clazzLessonNumber: String
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        CheckInFlow.onGuideCountChanged(
            roomViewModel,
            observerRef,
            flow,
            context,
            isLate,
            isCheckIn,
            clazzLessonNumber,
            value as Int
        )
    }
}
