package com.callaria.superclass.common.followwechat

import android.content.Context
import android.net.Uri
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import sharechannel.ShareChannelManager

/**
 * Opens the WeChat mini program [userName] at [path] with [params] appended as query. [confirm]
 * and [extData] go along as parameters of the jump; returns whether WeChat took the request.
 */
fun openMiniProgram(
    context: Context,
    path: String?,
    userName: String?,
    params: Map<String, String>?,
    confirm: Boolean,
    extData: String?,
    source: String?
): Boolean {
    val builder = Uri.parse(path.orEmpty()).buildUpon()
    params?.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
    if (!confirm) builder.appendQueryParameter("skipConfirm", "1")
    val req = WXLaunchMiniProgram.Req().apply {
        this.userName = userName
        this.path = builder.build().toString()
        this.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        this.extData = extData
    }
    return ShareChannelManager.wxApi(context).sendReq(req)
}
