/*
 * Keeps the password login screen in step with its phone number box. Each change copies the box's
 * displayText into the fragment's view model, then may move the keyboard to the passcode box, and
 * ends by running the fragment's legitimacy check. Every step calls requireView, so the fragment
 * must still have a view when text changes.
 */
package com.callaria.superclass.account.fragment

import android.text.Editable
import android.text.TextWatcher
import com.callaria.superclass.account.AccountResources
import com.callaria.superclass.account.LoginEditTextView
import com.callaria.superclass.base.logger.MyLogger

/**
 * 登录编辑框 TextWatcher 的实现类。
 */
class PhoneNumberTextWatcher(private val fragment : LoginPasswordFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 在文本变化前执行的操作
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // 有效文本变更时才更新
        if(before + count != 0) {
            MyLogger.d("account: phoneNumber setValue $s")
            // 更新 phoneNumber
            fragment.accountViewModel.phoneNumber.value = fragment.requireView().findViewById<LoginEditTextView>(AccountResources.ViewIds.password_login_phone_edit).displayText
            MyLogger.d("accountphoneNumber: password onTextChanged: ${fragment.accountViewModel.phoneNumber.value}")
        }

        MyLogger.d("account: textlength${s?.length}max ${fragment.requireView().findViewById<LoginEditTextView>(AccountResources.ViewIds.password_login_phone_edit).maxLengthFromType}")
        // This compares the box's own text, not s, against maxLengthFromType, and it acts only
        // while the workflow reports this page as current, so a full number hands focus to the
        // passcode box.
        if(fragment.requireView().findViewById<LoginEditTextView>(AccountResources.ViewIds.password_login_phone_edit).text.length == fragment.requireView().findViewById<LoginEditTextView>(AccountResources.ViewIds.password_login_phone_edit).maxLengthFromType && fragment.workflow.currentPage == "LoginPasswordFragment") {
            fragment.requireView().findViewById<LoginEditTextView>(AccountResources.ViewIds.password_login_passcode_edit).showKeyboard()
        }
        fragment.checkLegitimacy()
    }

    override fun afterTextChanged(s: Editable?) {
        // 在文本变化后执行的操作
    }
}
