/*
 * Trades the carrier token and WeChat code for a bound account through AccountSDK, signs that
 * profile in, then posts BindWeChatSuccessEvent and WechatBindPhoneDestroyEvent in that order.
 */
package com.callaria.superclass.shanyan

import accountsdk.AccountSDK
import android.app.Activity
import android.widget.Toast
import com.callaria.superclass.account.AccountLoginHelper
import com.callaria.superclass.account.BindWeChatSuccessEvent
import com.callaria.superclass.account.WechatBindPhoneDestroyEvent
import org.greenrobot.eventbus.EventBus

/** Binds the carrier-proved phone of this SIM to a WeChat sign-in and signs in. */
object ShanYanBinder {
    fun bindWechatPhone(activity: Activity, token: String, wechatCode: String, phone: String) {
        try {
            val profile = AccountLoginHelper.profileOf(AccountSDK.instance.bindWechatByCarrier(token, wechatCode))
            // The profile's own mobile wins; the passed phone is used only when it is null.
            AccountLoginHelper.onLoginSuccess(activity, profile, profile.mobile ?: phone, "")
            EventBus.getDefault().post(BindWeChatSuccessEvent())
            EventBus.getDefault().post(WechatBindPhoneDestroyEvent())
        } catch (e: AccountSDK.AccountException) {
            Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
