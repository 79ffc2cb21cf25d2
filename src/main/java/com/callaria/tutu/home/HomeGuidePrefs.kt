/*
 * Keeps a one-time guide flag in the common MMKV store; shouldShowGuide stays true until
 * markGuideShown writes true.
 */
package com.callaria.tutu.home

import com.callaria.superclass.base.session.SignInUser
import com.callaria.superclass.base.storage.v2.Storage

/**
 * 活动日历的首次引导状态。
 *
 * 只记录是否已经展示过，按用户区分。
 */
object HomeGuidePrefs {

    const val KEY_HOME_GUIDE = "key_activity_calendar_home_guide"

    fun shouldShowGuide(): Boolean {
        return !Storage.commonMMKV.getBoolean(userScopedKey(), false)
    }

    fun markGuideShown() {
        Storage.commonMMKV.putBoolean(userScopedKey(), true)
    }

    private fun userScopedKey(): String {
        // Appending the user id gives each account its own flag.
        return KEY_HOME_GUIDE + SignInUser.getInstance().userId
    }
}
