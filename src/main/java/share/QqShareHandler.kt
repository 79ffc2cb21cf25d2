/*
 * Shares a web-page message to QQ Zone through the Tencent instance held by TencentManager, then
 * logs the attempt. buildParams turns the message into the parameter Bundle; share calls it only
 * for an Activity context.
 */
package share

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.callaria.superclass.base.runtime.Env
import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.common.share.manager.platform.model.ShareMessage
import com.callaria.superclass.common.share.manager.platform.model.ShareWebPageObject
import handler.ShareHandler
import tencent.TencentManager

/**
 * QQ分享
 *
 */
class QqShareHandler : ShareHandler {

    private fun buildParams(shareMessage: ShareMessage): Bundle {
        val param = Bundle()
        param.putString("title", shareMessage.title)
        param.putString("summary", shareMessage.description)
        val shareObject = shareMessage.shareObject
        // Any shareObject other than ShareWebPageObject throws RuntimeException, so callers may
        // pass only web-page payloads.
        when (shareObject) {
            is ShareWebPageObject -> {
                param.putInt("req_type", 1)
                param.putString("targetUrl", shareObject.webPageUrl)
                // The single thumbnail is sent as a one-element list under imageUrl.
                val images: ArrayList<String> = arrayListOf(shareObject.thumb)
                param.putStringArrayList("imageUrl", images)
                return param
            }
            else -> throw RuntimeException("not support current share object type!")
        }
    }

    override fun share(context: Context, message: ShareMessage, listener: ShareHandler.ShareListener?) {
        if (context is Activity) {
            val param = buildParams(message)
            // When tencent() returns null, nothing is shared and no error is raised.
            TencentManager.instance.tencent()?.shareToQzone(context, param, null)
        }

        // Runs even when sharing was skipped because the context was not an Activity.
        Tracker.d("log_tag_share", "QQShare -> currentPage : ${Env.getCurrentActivity()?.javaClass?.simpleName ?: ""}, share : title = ${message.title}, description = ${message.description}")
    }

}
