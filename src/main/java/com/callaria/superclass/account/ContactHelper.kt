@file:JvmName("ContactHelper")

package com.callaria.superclass.account

import android.app.Activity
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
