@file:JvmName("ContactHelper")

package com.callaria.superclass.account

import android.app.Activity
import android.widget.Toast
import com.callaria.superclass.common.util.CallUtils
import com.callaria.superclass.common.util.UrlOpener

const val CUSTOMER_SERVICE_TYPE = "customerService"

const val CALL_TYPE = "call"

const val WEB_VIEW_TYPE = "webView"

/**
 * Handle contact actions (customer service, call or web page)
 *
 * @param activity The activity context
 * @param type The action type: "customerService", "call" or "webView"
 */
fun AgreementSpanBuilder.handleContactAction(content: String, type: String, activity: Activity, url: String = "") {
    // An unrecognised type does nothing; url is used only by webView and content only by the
    // call's login dialog.
    when (type) {
        CUSTOMER_SERVICE_TYPE -> UrlOpener.openCustomerService(activity, null, null, false)
        CALL_TYPE -> {
            CallUtils.startCall(activity, sensorsPageName = "account_phone", login = { UrlOpener.showDialog(activity, content) })
        }

        WEB_VIEW_TYPE -> {
            UrlOpener.openWebUrl(url)
        }
    }
}

/** Shows a short message on the screen. */
fun showMessage(activity: Activity, message: String) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}

/** Runs a tips link's action; bit 8 of mask means that no url was given. */
object TipsNavigator {
    fun handleAction(receiver: AgreementSpanBuilder, content: String, action: String, activity: Activity, url: String?,
                     mask: Int, marker: Any?) {
        receiver.handleContactAction(content, action, activity, if (mask and 8 != 0) "" else url ?: "")
    }
}
