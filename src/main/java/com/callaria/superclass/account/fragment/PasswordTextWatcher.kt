/*
 * Rechecks the login button on every password text change through the fragment's checkLegitimacy;
 * the other two callbacks do nothing.
 */
package com.callaria.superclass.account.fragment

import android.text.Editable
import android.text.TextWatcher

class PasswordTextWatcher(private val fragment: LoginPasswordFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.checkLegitimacy()
    }
}
