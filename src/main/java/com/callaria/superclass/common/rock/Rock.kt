/*
 * Reads the remote switches from the private "rock" preferences on each call; a missing key reads
 * as false.
 */
package com.callaria.superclass.common.rock

import android.content.Context
import com.callaria.superclass.base.IAppContext

/** 远程开关：各开关的当前值存在本地 */
object Rock {
    private fun switches() = IAppContext.application.getSharedPreferences("rock", Context.MODE_PRIVATE)

    /** 是否关闭首页 BFF 接口 */
    fun disableBffApi(): Boolean = switches().getBoolean("disable_bff_api", false)
}
