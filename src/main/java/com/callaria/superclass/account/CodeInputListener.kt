/*
 * Forwards a completed verification code to ChangePasswordActivity.changePassword. It ignores null
 * or empty codes, and disables the input view first so it stays locked until verification answers.
 */
package com.callaria.superclass.account

import android.text.TextUtils
import com.callaria.superclass.account.passcode.VerificationCodeInputView

class CodeInputListener(private val activity: ChangePasswordActivity) :
    VerificationCodeInputView.VerificationCodeInputListener {
    override fun onInputCleared() {
    }

    override fun onCodeEntered(passcode: String?) {
        if (TextUtils.isEmpty(passcode)) {
            return
        }
        activity.findViewById<VerificationCodeInputView>(R.id.verification_code_input).isEnabled = false
        activity.changePassword(passcode!!)
    }
}
