/*
 * Passes the field's full current text to the owning SetNewPasswordActivity on each change, so its
 * tips refresh while typing; the before and after callbacks do nothing.
 */
package com.callaria.superclass.account

import android.text.Editable
import android.text.TextWatcher

class PasswordTextWatcher(private val activity: SetNewPasswordActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null s arrives as the string "null", because Kotlin's nullable toString returns that.
        activity.refreshTipsText(s.toString())
    }
}
