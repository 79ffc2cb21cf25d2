/*
 * Takes a finished passcode from the input view, stores it in the fragment's workflow, and
 * advances past the verification step.
 */
package com.callaria.superclass.account.fragment

import android.text.TextUtils
import com.callaria.superclass.account.passcode.VerificationCodeInputView

class PasscodeInputListener(private val fragment: LoginVerificationCodeFragment) : VerificationCodeInputView.OnInputListener {

    override fun onInputCleared() {
    }

    override fun onInputCompleted(code: String?) {
        // A null or empty code is ignored and leaves the workflow unchanged.
        if (TextUtils.isEmpty(code)) {
            return
        }
        fragment.workflow.setPasscode(code ?: "")
        fragment.workflow.next("LoginVerificationCodeFragment")
    }
}
