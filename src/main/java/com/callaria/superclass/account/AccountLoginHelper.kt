package com.callaria.superclass.account

import android.app.Activity
import android.content.Context
import accountsdk.AccountSDK
import com.callaria.superclass.base.session.SignInUser
import com.callaria.superclass.common.account.UserProfile
import android.widget.Toast
import com.callaria.superclass.base.utils.PackageUtils
import com.callaria.superclass.common.account.AuthManager
import org.greenrobot.eventbus.EventBus

/** Finishing a sign-in, and starting one through WeChat. */
object AccountLoginHelper {
    fun profileOf(session: AccountSDK.Session): UserProfile = UserProfile().apply {
        userId = session.userId
        session_id = session.sessionId
        mobile = session.mobile
        regionCode = session.regionCode
    }

    /** Makes the signed-in user the app's user. */
    fun onLoginSuccess(activity: Activity, profile: UserProfile, phone: String, password: String) {
        SignInUser.getInstance().signIn(profile.userId)
        AccountAnalytics.saveUserPhone(activity, profile.mobile ?: phone)
    }

    /** A phone was bound to the WeChat sign-in: the user is signed in and the bind screen closes. */
    fun onWechatBound(activity: Activity, profile: UserProfile) {
        onLoginSuccess(activity, profile, profile.mobile ?: "", "")
        EventBus.getDefault().post(BindWeChatSuccessEvent())
        activity.finish()
    }

    /** Asks WeChat to authorize this app; WeChat answers the app with a code. Without WeChat the user is told so. */
    fun startWechatLogin(context: Context) {
        if (!PackageUtils.isWechatInstalled(context)) {
            Toast.makeText(context, R.string.wechat_not_installed, Toast.LENGTH_SHORT).show()
            return
        }
        AuthManager.authByWeChatWithAppId(context, AccountConstants.WECHAT_STATE_LOGIN_KEY, context.getString(R.string.wechat_app_id))
    }

    fun loginWithWechat(context: Context) = startWechatLogin(context)
}

/** Ends a sign-in whose profile was fetched afterwards. */
object LoginHelper {
    @JvmStatic
    fun finishLogin(context: Context, callback: Function0<*>?, profile: UserProfile) {
        (context as? Activity)?.let { AccountLoginHelper.onLoginSuccess(it, profile, profile.mobile ?: "", "") }
        callback?.invoke()
    }
}
