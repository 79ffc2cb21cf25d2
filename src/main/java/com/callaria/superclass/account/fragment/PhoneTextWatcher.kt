/*
 * Watches the phone field of LoginPasswordFragment: an edit that inserts or removes characters
 * copies the field's display text into the shared phoneLiveData. Each call then moves the keyboard
 * to the password field when the number is full and this page is current, and rechecks the login
 * button.
 */
package com.callaria.superclass.account.fragment

import android.text.Editable
import android.text.TextWatcher
import com.callaria.superclass.account.LoginEditTextView
import com.callaria.superclass.account.R
import com.callaria.superclass.base.logger.MyLogger

class PhoneTextWatcher(private val fragment: LoginPasswordFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // before + count is zero only when nothing was removed or inserted; such a call skips the
        // LiveData update but still runs the focus and button checks below.
        if (before + count != 0) {
            MyLogger.d("account: phoneNumber setValue $s")
            // displayText is published rather than s, so the fragment's observer compares like
            // with like and leaves the field alone.
            fragment.accountViewModel.phoneLiveData.value =
                fragment.requireView().findViewById<LoginEditTextView>(R.id.password_login_phone).displayText
            MyLogger.d("accountphoneNumber: password onTextChanged: ${fragment.accountViewModel.phoneLiveData.value}")
        }

        MyLogger.d("account: textlength${s?.length}max ${fragment.requireView().findViewById<LoginEditTextView>(R.id.password_login_phone).maxLengthFromType}")

        // Move on to the password field once the phone number is complete
        if (fragment.requireView().findViewById<LoginEditTextView>(R.id.password_login_phone).text.length ==
            fragment.requireView().findViewById<LoginEditTextView>(R.id.password_login_phone).maxLengthFromType &&
            fragment.workflow.getCurrentPage() == "LoginPasswordFragment"
        ) {
            fragment.requireView().findViewById<LoginEditTextView>(R.id.password_login_password).showKeyboard()
        }

        fragment.checkLegitimacy()
    }
}
