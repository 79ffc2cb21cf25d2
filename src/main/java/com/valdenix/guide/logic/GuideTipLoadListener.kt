/*
 * Handles the guide tip request's outcome: success stores the data through GuideManager, then logs
 * a tracking event; failure only logs.
 */
package com.valdenix.guide.logic

import com.valdenix.guide.data.GuideTipData
import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.network.listener.LoadNetDataListener

/**
 * Load listener to get guide tip data.
 */
class GuideTipLoadListener : LoadNetDataListener<GuideTipData>() {
    override fun onLoadDataSuccess(data: GuideTipData?) {
        // Data may be null here and is handed to GuideManager without a check.
        GuideManager.saveGuideTipData(data)
        Tracker.d("学习规划师获取提示语成功").trackToBizTable()
    }

    override fun onLoadFail(e: Throwable?, msg: String?, code: Int) {
        // The failure message, possibly null, is attached as "msg".
        Tracker.d("学习规划师获取提示语失败").withString("msg", msg).trackToBizTable()

    }
}
