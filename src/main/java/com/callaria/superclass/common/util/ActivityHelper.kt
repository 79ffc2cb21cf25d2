/*
 * Holds three small helpers: one hides the soft keyboard, one turns a duration into whole seconds,
 * and one opens the dialer with the customer-service number.
 */
package com.callaria.superclass.common.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object ActivityHelper {
    fun hideSoftKeyboard(activity: Activity) {
        // With nothing focused, the decor view still gives a window token, so the keyboard can
        // still be hidden.
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Same as hideSoftKeyboard, as is hideSoftInput.
     */
    fun hideKeyboard(activity: Activity) = hideSoftKeyboard(activity)

    fun hideSoftInput(activity: Activity) = hideSoftKeyboard(activity)
}

/**
 * Integer division truncates: 12999 ms gives "12", 999 ms gives "0" and -1500 ms gives "-1".
 */
object DurationFormatter {
    /** Milliseconds as whole seconds, e.g. "12". */
    fun format(durationMillis: Long): String = (durationMillis / 1000).toString()
}

object CallUtils {
    /** Dials the customer-service line; without a dialer the number is shown instead (login). */
    fun startCall(activity: Activity, sensorsPageName: String, login: () -> Unit) {
        // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
        // call.
        val intent = android.content.Intent(android.content.Intent.ACTION_DIAL,
            android.net.Uri.parse("tel:" + activity.getString(com.callaria.superclass.account.R.string.customer_service_phone)))
        try {
            activity.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // The callback runs only when no app can handle the dial intent.
            login()
        }
    }
}
