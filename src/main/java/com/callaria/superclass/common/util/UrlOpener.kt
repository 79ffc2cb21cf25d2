/*
 * Opens web pages through the IntentService that ARouter finds, and shows a simple one-button
 * message dialog. UrlUtil.openUrl and openWebUrl both lead to open.
 */
package com.callaria.superclass.common.util

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.callaria.superclass.account.R
import com.callaria.superclass.base.runtime.Env
import com.callaria.superclass.router.service.IntentService
import com.callaria.superclass.ui.dialog.CommonDialog

/** Opens the app's web pages. */
object UrlOpener {
    fun open(url: String) {
        // Uses the current activity when there is one, and otherwise falls back to the application
        // context.
        ARouter.getInstance().navigation(IntentService::class.java).openWeb(Env.getCurrentActivity() ?: Env.getApplicationContext(), url)
    }

    fun openWebUrl(url: String) = open(url)

    fun openCustomerService(activity: Activity, source: String?, extra: String?, fullScreen: Boolean) {
        // Opens the customer-service page given by a string resource, inside the given activity.
        ARouter.getInstance().navigation(IntentService::class.java)
            .openWeb(activity, activity.getString(R.string.customer_service_url))
    }

    /** Shows a text (such as a phone number) in a dialog with one button. */
    fun showDialog(activity: Activity, content: String) {
        // A one-button dialog: the cancel button is hidden and the OK button only closes it.
        val dialog = CommonDialog(activity, R.style.PasscodeTipsDialog)
        dialog.setMessage(content)
        dialog.setOkTextRes(R.string.passcodeTipsOk)
        dialog.setCancelVisible(false)
        dialog.setClickListener { dialog.dismiss() }
        dialog.show()
    }
}

/**
 * Same as UrlOpener.open.
 */
object UrlUtil {
    fun openUrl(url: String) = UrlOpener.open(url)
}
