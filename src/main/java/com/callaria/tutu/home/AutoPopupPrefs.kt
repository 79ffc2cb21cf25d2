/*
 * Keeps a one-time flag in a named SharedPreferences file: shouldAutoPopup reads it with false as
 * the default, so it returns true until markAutoPopupShown stores true.
 */
package com.callaria.tutu.home

import android.content.Context

import com.callaria.superclass.base.storage.SharedPreferencesHelper

/**
 * 活动日历的自动弹窗状态。
 *
 * 是否已经自动弹窗，保存在本地 SharedPreferences 中。
 */
object AutoPopupPrefs {

    const val PREFS_NAME = "tutu_activity_calendar_auto_popup"
    const val KEY_AUTO_POPUP_SHOWN = "key_has_auto_popup_shown"

    fun shouldAutoPopup(context: Context): Boolean {
        val preferences = SharedPreferencesHelper.getInstance(context, PREFS_NAME)
        // The key is constant, so the flag is not separated per user.
        return !preferences.get(KEY_AUTO_POPUP_SHOWN, false)
    }

    fun markAutoPopupShown(context: Context) {
        SharedPreferencesHelper.getInstance(context, PREFS_NAME)
            .put(KEY_AUTO_POPUP_SHOWN, true)
            .apply()
    }
}
