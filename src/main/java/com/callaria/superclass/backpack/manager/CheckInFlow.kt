/*
 * Shows a check-in prompt for a live classroom, or a late notice. checkIn acts at once: it gives
 * up unless check-in is supported and the room's roomType is 0. After that it either shows a late
 * toast once per lesson, or opens the check-in dialog with the coin count. teamworkCheckIn chains
 * LiveData observers: it may first wait for the pending guide count to reach zero, then waits for
 * the room to be ready, and then calls showLateOrCheckIn. Each observer holds a Ref to itself so
 * the companion callbacks can unregister it. Only checkIn reads the stored context, which
 * clearContext nulls.
 */
package com.callaria.superclass.backpack.manager

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.baijiahulian.live.ui.flow.business.LiveRoomViewModel
import com.bjhl.android.zenberix_basesdk.logic.guide.isLiveShowedGuide
import com.callaria.superclass.backpack.BackpackRouter
import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.base.storage.v2.PrefsStorage
import com.callaria.superclass.hubble.LiveReportHelper
import com.callaria.superclass.ui.toast.ToastManager
import kotlin.jvm.internal.Ref

class CheckInFlow(
    private var context: Context?,
) {

    fun checkIn(isSupportCheckIn: Boolean, isLate: Boolean, coins: Long, clazzLessonNumber: String) {
        Log.d("CheckInManager", "onCheckIn")
        if (!isSupportCheckIn) {
            Tracker.d("暂无签到流程").track()
            return
        }
        //仅 roomType 为 0 的直播间支持签到
        val roomViewModel = ViewModelProviders.of(context as FragmentActivity)
            .get(LiveRoomViewModel::class.java)
        val param = roomViewModel.roomParam
        // A null roomParam makes the left side null, which is not 0, so a missing parameter also
        // exits here.
        if (param?.roomType != 0) {
            Tracker.d("非三分屏，暂不支持").track()
            return
        }
        if (isLate) {
            //每节课只提示一次
            val prefsStorage = PrefsStorage(
                context?.applicationContext!!,
                "interaction_manager_prefs"
            )
            // The lesson number is part of the key, so the flag is kept separately for each
            // lesson: lesson "L7" uses isShowedSetFlagLateDialog_L7.
            val showLateDialogKey = "isShowedSetFlagLateDialog_${clazzLessonNumber}"
            val isShowed = prefsStorage.getBoolean(showLateDialogKey, false)
            if (isShowed) {
                //已经显示过，不再显示
                return
            }
            // The flag is stored before the toast is shown, so any later call for the same lesson
            // returns at the check above.
            prefsStorage.putBoolean(showLateDialogKey, true)
            Tracker.d("学生端错过挑战-曝光")
                .withMap(LiveReportHelper.generateCommonParams())
                .track("16265912884422656")
            ToastManager.getInstance().show(
                context,
                "错过挑战啦~\n下次记得早点来哦"
            )
        } else {
            val router = BackpackRouter.instance
            // The coin count is narrowed with toInt, so a Long outside the Int range keeps only
            // its low 32 bits. The teamwork path passes 1 and 0 coins instead.
            router.showCheckInDialog(
                context as FragmentActivity,
                0,
                router.getUserPhone(),
                router.getUserId(),
                coins.toInt()
            )
        }
    }

    /**
     * The context parameter shadows the field, so this path and its observers never depend on
     * clearContext.
     */
    fun teamworkCheckIn(context: Context, isLate: Boolean, isCheckIn: Boolean, clazzLessonNumber: String) {
        Log.d("CheckInManager", "onTeamworkCheckIn")
        val roomViewModel = ViewModelProviders.of(context as FragmentActivity)
            .get(LiveRoomViewModel::class.java)
        //引导计数归零后再走签到流程
        val guideCountObserver = Ref.ObjectRef<Observer<Any?>>()
        guideCountObserver.element = GuideCountObserver(roomViewModel, guideCountObserver, this, context, isLate, isCheckIn, clazzLessonNumber)
        val isShowedLiveShowGuideV1 = isLiveShowedGuide(context, "guide_view_show")
        val isShowedLiveShowGuideV2 = isLiveShowedGuide(context, "spKeyEnergy")
        val isShowedLiveShowGuideV3 = isLiveShowedGuide(context, "spBackpack")
        // When V1 was shown but V2 was not, or when V3 was not shown, it waits for the guide count
        // to reach zero and then for the room. Only otherwise does it wait for the room at once.
        if ((!isShowedLiveShowGuideV2 && isShowedLiveShowGuideV1) || !isShowedLiveShowGuideV3) {
            Log.d("CheckInManager", "当前有引导没展示完")
            // If the count is already set when the owner is started, LiveData delivers it at once.
            roomViewModel.pendingGuideCountLiveData.observe(context, guideCountObserver.element)
            return
        }
        //引导都已经展示完毕，等待直播间准备就绪
        val dataReadyObserver = Ref.ObjectRef<Observer<Any?>>()
        dataReadyObserver.element = RoomReadyObserver(
            roomViewModel,
            dataReadyObserver,
            this,
            context,
            isLate,
            isCheckIn,
            clazzLessonNumber
        )
        // The observer is bound to the activity's lifecycle, so LiveData drops it when the
        // activity is destroyed, even if the room never reports ready.
        roomViewModel.mRoomReadyLiveData.observe(context, dataReadyObserver.element)
    }

    fun clearContext() {
        // Only checkIn reads this field.
        context = null
    }

    companion object {
        /**
         * Positive counts are only logged. Zero or any negative count ends the wait.
         */
        fun onGuideCountChanged(
            roomViewModel: LiveRoomViewModel,
            observerRef: Ref.ObjectRef<Observer<Any?>>,
            flow: CheckInFlow,
            context: Context,
            isLate: Boolean,
            isCheckIn: Boolean,
            clazzLessonNumber: String,
            guideCount: Int,
        ) {
            Log.d("CheckInManager", "引导计数器变化: $guideCount")
            //计数归零后移除监听，只处理一次，再等待直播间准备就绪
            if (guideCount <= 0) {
                // The guide observer is removed before the room observer is added, so later count
                // changes cannot register more room observers.
                roomViewModel.pendingGuideCountLiveData.removeObserver(observerRef.element)
                val dataReadyObserver = Ref.ObjectRef<Observer<Any?>>()
                dataReadyObserver.element = RoomReadyObserver(roomViewModel, dataReadyObserver, flow, context, isLate, isCheckIn, clazzLessonNumber)
                // If the room-ready value is already true, LiveData delivers it as soon as the
                // activity is started, so the prompt can follow at once.
                roomViewModel.mRoomReadyLiveData.observe(context as FragmentActivity, dataReadyObserver.element)
            }
        }

        fun onRoomReadyChanged(
            roomViewModel: LiveRoomViewModel,
            observerRef: Ref.ObjectRef<Observer<Any?>>,
            flow: CheckInFlow,
            context: Context,
            isLate: Boolean,
            isCheckIn: Boolean,
            clazzLessonNumber: String,
            isRoomReady: Boolean,
        ) {
            if (isRoomReady) {
                Log.d("CheckInManager", "直播间准备就绪，执行签到逻辑")
                // The observer is removed before the dialog is shown, so a later true value cannot
                // open a second dialog. False values leave it registered.
                roomViewModel.mRoomReadyLiveData.removeObserver(observerRef.element)
                flow.showLateOrCheckIn(context as FragmentActivity, isLate, isCheckIn, clazzLessonNumber)
            }
        }
    }


    private fun showLateOrCheckIn(context: FragmentActivity, isLate: Boolean, isCheckIn: Boolean, clazzLessonNumber: String) {
        // Late and not checked in shows the late dialog. Checked in shows nothing, whether late or
        // not. Not late and not checked in shows the check-in dialog.
        if (isLate && !isCheckIn) {
            //迟到且未签到，显示迟到弹窗
            BackpackRouter.instance
                .showLateDialog(context, clazzLessonNumber)
            return
        }
        //已签到则不再处理
        if (isCheckIn) {
            return
        }
        val router = BackpackRouter.instance
        router.showCheckInDialog(
            context,
            1,
            router.getUserPhone(),
            router.getUserId(),
            0
        )
    }

}
