/*
 * Builds the one-key phone login page for the gateway auth SDK by extending the base
 * OneKeyLoginXmlConfig. configAuthPage runs the base setup first, then registers a custom XML
 * layout and finally applies an AuthUIConfig to the same helper. When the SDK inflates the layout,
 * the delegate gives the login button, hint view and last-login info to the base class and routes
 * back, privacy and login taps to its handlers.
 */
package com.callaria.superclass.alishanyan

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.callaria.superclass.account.R
import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.router.common.LoginIntentData
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import logininfo.LoginInfoStore

class OneKeyLoginXmlConfigV1(
    context: Context,
    authHelper: PhoneNumberAuthHelper,
    loginType: Int,
    wechatCode: String,
    loginIntentData: LoginIntentData? = null
) : OneKeyLoginXmlConfig(context, authHelper, loginType, wechatCode, loginIntentData) {
    override fun configAuthPage() {
        super.configAuthPage()
        // Only API 26 (Android O) gets SCREEN_ORIENTATION_BEHIND, which takes the orientation of
        // the activity underneath; every other API level uses sensor portrait.
        val orientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // The registered layout's view delegate is the only place these views are connected to the
        // base class, so the base handlers depend on the SDK calling onViewCreated.
        getAuthHelper().addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.one_key_login_auth_page, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        // Installs an empty page callback, so this page does nothing with the
                        // SDK's page events.
                        this@OneKeyLoginXmlConfigV1.setPageCallback { }
                        this@OneKeyLoginXmlConfigV1.setLoginButton(findViewById(R.id.login_button))
                        this@OneKeyLoginXmlConfigV1.setLoginHintView(findViewById(R.id.login_hint))
                        // The base class gets whatever last-login record LoginInfoStore holds when
                        // the view is created, not when configAuthPage runs.
                        this@OneKeyLoginXmlConfigV1.setLastLoginInfo(LoginInfoStore.getInstance().getLastLoginInfo())

                        findViewById(R.id.back_button)
                            .setOnClickListener { this@OneKeyLoginXmlConfigV1.onBackClick() }
                        findViewById(R.id.privacy_view)
                            .setOnClickListener { this@OneKeyLoginXmlConfigV1.onPrivacyClick() }
                        // login_button is looked up a second time here; this lookup sets the click
                        // handler, and the earlier one hands the view to the base class.
                        findViewById(R.id.login_button)
                            .setOnClickListener { this@OneKeyLoginXmlConfigV1.onLoginClick() }

                    }

                })
                .build()
        )
        // The application context supplies the agreement titles, so they come from the app's
        // resources rather than the page context.
        val application = IAppContext.getApplication()
        getAuthHelper().run {
            setAuthPageUseDayLight(false)
            // Navigation bar, logo, slogan and switch-account entry are hidden, leaving the custom
            // layout for those parts. The number field sits 244dp down and the 44dp login button
            // 292dp down, so the button starts 48dp below the number field. setPrivacyState(false)
            // shows the agreement checkbox unchecked at first. The three agreements use titles
            // from string resources (the first formatted with the app name) and URLs from
            // IAppContext. In setAppPrivacyColor, #DE000000 is black at 0xDE/0xFF alpha, about 87
            // percent, and #FF443D is the second colour.
            setAuthUIConfig(
                AuthUIConfig.Builder()
                    .setNavHidden(true)
                    .setLogoHidden(true)
                    .setSloganHidden(true)
                    .setSwitchAccHidden(true)
                    .setLightColor(true)
                    .setWebViewStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarColor(Color.TRANSPARENT)
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    .setWebNavTextSizeDp(20)

                    .setNumberSizeDp(18)
                    .setNumberColor(Color.parseColor("#1B1E2E"))
                    .setNumFieldOffsetY(244)
                    //登录按钮
                    .setLogBtnOffsetY(292)
                    .setLogBtnHeight(44)
                    .setLogBtnMarginLeftAndRight(32)

                    .setLogBtnBackgroundDrawable(
                        AppCompatResources.getDrawable(
                            getContext(),
                            R.drawable.one_key_login_button_bg
                        )
                    )
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnTextSizeDp(14)
                    //勾选按钮
                    .setUncheckedImgDrawable(
                        getContext().resources.getDrawable(
                            R.drawable.privacy_checkbox_unchecked
                        )
                    )
                    .setCheckedImgDrawable(
                        getContext().resources.getDrawable(
                            R.drawable.privacy_checkbox_checked
                        )
                    )
                    .setPrivacyState(false)
                    .setPrivacyMargin(45)
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    //注册协议
                    .setAppPrivacyOne(
                        application.getString(R.string.user_protocol_format, application.getString(R.string.privacy_app_name)),
                        IAppContext.get().userProtocolUrl
                    )
                    //隐私协议
                    .setAppPrivacyTwo(
                        application.getString(R.string.privacy_policy_title),
                        IAppContext.get().userPrivacyPolicyUrl
                    )
                    //儿童个人信息保护规则
                    .setAppPrivacyThree(
                        application.getString(R.string.child_policy_title),
                        IAppContext.get().childPolicyUrl
                    )
                    .setAppPrivacyColor(
                        Color.parseColor("#DE000000"),
                        Color.parseColor("#FF443D")
                    )
                    .setScreenOrientation(orientation)
                    .create()
            )
        }
    }
}
