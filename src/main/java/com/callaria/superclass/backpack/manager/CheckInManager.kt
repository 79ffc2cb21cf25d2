/*
 * Carries out check-in by calling FragmentDropViewModel.drop with the fixed code from
 * Status.Primary. checkIn uses the stored context, which destroy clears. teamworkCheckIn waits on
 * the room-ready LiveData using a context passed in.
 */
package com.callaria.superclass.backpack.manager

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.status.Status
import com.baijiahulian.live.ui.flow.business.LiveRoomViewModel

/**
 * CheckInService 具体实现类。
 * 用于处理课堂签到。
 *
 * 功能列表：
 *  1. 普通签到（[checkIn]）。
 *  2. 直播间准备就绪后签到（[teamworkCheckIn]）。
 *  3. 提供签到状态获取（[getCheckInStatus]）
 *
 * [viewModel] 执行签到的 FragmentDropViewModel
 * [context] 普通签到使用的上下文，销毁时置空
 */
class CheckInManager(
    private val viewModel: FragmentDropViewModel,
    private var context: Context?
) : CheckInService {
    /**
     * 获取当前签到状态（[Status.Primary] 的状态码）。
     */
    override fun getCheckInStatus(): Int {
        return Status.Primary.code
    }

    /**
     * 普通签到：context 未释放时交给 [FragmentDropViewModel.drop] 处理。
     */
    fun checkIn() {
        Log.d("CheckInManager", "onCheckIn")
        // After destroy the context is null, so the call does nothing.
        context?.let { viewModel.drop(it, getCheckInStatus()) }
    }

    /**
     * 等待直播间准备就绪后签到，签到后移除监听。
     */
    fun teamworkCheckIn(context: Context) {
        Log.d("CheckInManager", "onTeamworkCheckIn")
        val liveRoomViewModel = ViewModelProviders.of(context as FragmentActivity)
            .get(LiveRoomViewModel::class.java)
        // A lateinit var lets the lambda refer to its own observer in order to remove it.
        lateinit var roomReadyObserver: Observer<Boolean>
        roomReadyObserver = Observer { roomReady ->
            if (roomReady) {
                // Drop runs before removal. False values are ignored and the observer stays
                // registered.
                viewModel.drop(context, getCheckInStatus())
                liveRoomViewModel.mRoomReadyLiveData.removeObserver(roomReadyObserver)
            }
        }
        liveRoomViewModel.mRoomReadyLiveData.observe(context, roomReadyObserver)
    }

    /**
     * 释放资源，清理 context 引用，防止内存泄漏。
     */
    override fun destroy() {
        // This calls the interface's empty default.
        super.destroy()
        context = null
    }

}
