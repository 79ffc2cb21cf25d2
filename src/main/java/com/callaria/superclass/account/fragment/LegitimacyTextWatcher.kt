/*
 * Sends every text change in a login edit box to the password fragment's legitimacy check, so
 * validation runs again on each keystroke; the before and after callbacks do nothing.
 */
package com.callaria.superclass.account.fragment

import android.text.Editable
import android.text.TextWatcher

/**
 * 登录编辑框 TextWatcher 的实现类。
 */
class LegitimacyTextWatcher(private val fragment : LoginPasswordFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 在文本变化前执行的操作
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 文本变化时的逻辑，检查合法性
        fragment.checkLegitimacy()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
