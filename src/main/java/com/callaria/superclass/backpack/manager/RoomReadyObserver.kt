/*
 * Forwards each mRoomReadyLiveData value to CheckInFlow.onRoomReadyChanged, with the flow's
 * arguments and a Ref to itself so the callback can unregister it. Each value is cast to Boolean,
 * and a null or non-Boolean value makes the cast throw.
 */
package com.callaria.superclass.backpack.manager

import android.content.Context
import androidx.lifecycle.Observer
import com.baijiahulian.live.ui.flow.business.LiveRoomViewModel
import kotlin.jvm.internal.Ref

class RoomReadyObserver(
    private val roomViewModel: LiveRoomViewModel,
    private val observerRef: Ref.ObjectRef<Observer<Any?>>,
    private val flow: CheckInFlow,
    private val context: Context,
    private val isLate: Boolean,
    private val isCheckIn: Boolean,
    private val clazzLessonNumber: String
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        CheckInFlow.onRoomReadyChanged(
            roomViewModel,
            observerRef,
            flow,
            context,
            isLate,
            isCheckIn,
            clazzLessonNumber,
            value as Boolean
        )
    }
}
