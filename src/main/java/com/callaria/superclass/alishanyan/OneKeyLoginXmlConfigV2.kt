/*
 * Builds the one-key phone login page shown by PhoneNumberAuthHelper, replacing the SDK's own
 * navigation bar, logo and slogan with a custom XML layout. configureAuthPage runs the base setup
 * first, then registers that layout with a ViewDelegate and applies the lazily built AuthUIConfig,
 * which places the number field, login button and privacy row. When the SDK inflates the layout,
 * the delegate binds views and sends each button to a method of the outer instance, such as
 * starting login, cancelling or switching to another login method. The phone-switch tip opens a
 * dialog on the current activity and records two tracking events.
 */
package com.callaria.superclass.alishanyan

import accountsdk.AccountSDK
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.valdenix.ui.dialog.AlertDialog
import com.callaria.superclass.account.AccountResources
import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.base.extensions.getScreenWidth
import com.callaria.superclass.base.runtime.Env
import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.base.utils.DisplayUtils
import com.callaria.superclass.router.common.LoginIntentData
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

/**
 * Subclass of OneKeyLoginXmlConfig that passes all constructor arguments through unchanged and
 * only changes how the auth page looks and which custom views drive it.
 */
class OneKeyLoginXmlConfigV2(
    context: Context,
    authHelper: PhoneNumberAuthHelper,
    loginType: Int,
    wechatCode: String,
    loginIntentData: LoginIntentData? = null
) : OneKeyLoginXmlConfig(context, authHelper, loginType, wechatCode, loginIntentData) {
    /**
     * Created once, on the first configureAuthPage call, and keeps a reference back to this
     * instance so its click handlers can reach the login actions.
     */
    private val viewDelegate by lazy {
        ViewDelegate(this)
    }

    /**
     * Built on first access and then reused, so the tablet check, screen width and protocol URLs
     * are read only once per instance. The number field sits 278 (328 - 50) and the button 210
     * above the bottom of the screen.
     */
    private val authUIConfig by lazy {
        AuthUIConfig.Builder()
            //导航栏相关配置开始
            .setNavHidden(true) //隐藏导航栏
            .setLogoHidden(true)
            .setSloganHidden(true)
            .setSwitchAccHidden(true) //是否隐藏切换账号
            .setLightColor(true)
            // 设置WebView导航栏的状态栏颜色
            .setWebViewStatusBarColor(Color.TRANSPARENT)
            // 设置状态栏的颜色
            .setStatusBarColor(Color.TRANSPARENT)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setWebNavTextSizeDp(20)
            //导航栏相关配置结束
            //手机号码相关配置开始
            .setNumberSizeDp(24) //字体大小
            .setNumberTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            .setNumberColor(ContextCompat.getColor(getContext(), AccountResources.ColorIds.login_number_color))
            .setNumFieldOffsetY_B(328 - 50 ) //号码栏Y偏移
            //手机号码相关配置结束
            //按钮相关配置开始
            .setLogBtnOffsetY_B(210 )//按钮Y偏移
            .setLogBtnHeight(44)    //按钮高
            .setLogBtnWidth(
                if (DisplayUtils.isTablet(getContext())) {
                    (getScreenWidth() * 0.7f).toInt()
                } else {
                    // Tablets get a button 70 percent of screen width, e.g. 1000 gives 700; every
                    // other device gets a fixed 260.
                    260
                }
            )    //按钮宽
            .setLogBtnBackgroundDrawable(AppCompatResources.getDrawable(getContext(), AccountResources.DrawableIds.login_btn_bg))  //一键登录按钮背景
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextSizeDp(16)
            //按钮相关配置结束
            // 复选框相关配置开始
            .setCheckBoxWidth(12)
            .setCheckBoxHeight(12)
            .setCheckBoxMarginTop(2)
            .setUncheckedImgDrawable(getContext().resources.getDrawable(AccountResources.DrawableIds.privacy_unchecked))
            .setCheckedImgDrawable(getContext().resources.getDrawable(AccountResources.DrawableIds.privacy_checked))
            // 复选框相关配置结束
            //服务协议栏相关配置开始
            .setPrivacyState(false)  //协议复选框状态，默认是否选中
            .setPrivacyTextSizeDp(11)
            .setPrivacyMargin(45) //协议栏给屏幕的两边间距
            .setPrivacyOffsetY_B(if (DisplayUtils.isTablet(getContext())) {
                // The privacy row sits 54 above the bottom on tablets and 46 on phones.
                54
            } else {
                46
            })
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setAppPrivacyOne(context.getString(AccountResources.StringIds.user_protocol_title, context.getString(AccountResources.StringIds.user_protocol_name)), IAppContext.get().getUserProtocolUrl())
            .setAppPrivacyTwo(context.getString(AccountResources.StringIds.privacy_policy_title), IAppContext.get().getUserPrivacyPolicyUrl())
            .setAppPrivacyThree(context.getString(AccountResources.StringIds.child_policy_title), IAppContext.get().getChildPolicyUrl())
            .setAppPrivacyColor(Color.parseColor("#8C90A2"), Color.parseColor("#FF443D"))
            //服务协议栏相关配置结束
            .setScreenOrientation(
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                    // Only API level 26 (Android O) takes the orientation of the activity behind
                    // it; every other level locks to sensor-driven portrait.
                    ActivityInfo.SCREEN_ORIENTATION_BEHIND
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
            )
            .create()
    }

    /**
     * The base configuration runs first, then the custom layout is registered and this class's UI
     * config is applied on top of it.
     */
    override fun configureAuthPage() {
        super.configureAuthPage()

        // 自定义授权页面控件
        mAuthHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(
                    AccountResources.LayoutIds.one_key_login_auth_page,
                    viewDelegate
                )
                .build()
        )
        mAuthHelper.setAuthPageUseDayLight(false)
        // Applied after the XML config is registered; the same cached config object is passed on
        // every call.
        mAuthHelper.setAuthUIConfig(authUIConfig)
    }

    /**
     * Connects the SDK's inflated layout to the outer config; each handler ignores the clicked
     * view and forwards to exactly one outer method.
     */
    private class ViewDelegate(val outer: OneKeyLoginXmlConfigV2) : AbstractPnsViewDelegate() {
        override fun onViewCreated(view: View) {
            outer.setViewCreatedListener(
                object : ViewCreatedListener {
                    override fun onCreate() {

                    }
                }
            )

            // The login button, secondary view and login params are handed to the base class
            // before any click listener is attached.
            outer.bindLoginButton(findViewById(AccountResources.ViewIds.login_btn))
            outer.bindSecondaryView(findViewById(AccountResources.ViewIds.secondary_view))
            outer.setLoginParams(AccountSDK.instance.getLoginParams())

            findViewById(AccountResources.ViewIds.cancel_btn).setOnClickListener {
                onCancelClick(outer, it)
            }

            // On tablets this view is narrowed to 70 percent of the screen width, e.g. 1200 px
            // gives 840 px; on phones it fills its parent. Reassigning layoutParams makes the new
            // width take effect.
            val centerGhsIv: View = findViewById(AccountResources.ViewIds.center_ghs_iv)
            centerGhsIv.layoutParams.let {
                var width = ViewGroup.LayoutParams.MATCH_PARENT
                if (DisplayUtils.isTablet(outer.context)) {
                    width = (getScreenWidth() * 0.7f).toInt()
                }
                it.width = width
                centerGhsIv.layoutParams = it
            }

            findViewById(AccountResources.ViewIds.other_login_btn).setOnClickListener {
                onOtherLoginClick(outer, it)
            }

            findViewById(AccountResources.ViewIds.toggle_phone_tip_btn).setOnClickListener {
                onSwitchAccountClick(outer, it)
            }

            // The login button was already passed to bindLoginButton; a view keeps only one click
            // listener, so this one replaces any set there and sends clicks to startOneKeyLogin.
            findViewById(AccountResources.ViewIds.login_btn).setOnClickListener {
                onLoginClick(outer, it)
            }
        }

        private fun onLoginClick(outer: OneKeyLoginXmlConfigV2, view: View) {
            outer.startOneKeyLogin()
        }

        private fun onSwitchAccountClick(outer: OneKeyLoginXmlConfigV2, view: View) {
            outer.showTogglePhoneTip()
        }

        private fun onOtherLoginClick(outer: OneKeyLoginXmlConfigV2, view: View) {
            outer.switchToOtherLogin()
        }

        private fun onCancelClick(outer: OneKeyLoginXmlConfigV2, view: View) {
            outer.cancelLogin()
        }
    }

    /**
     * Shows the purchase-phone notice on the current activity; if there is none or it is not a
     * FragmentActivity, the method returns before showing anything or tracking.
     */
    private fun showTogglePhoneTip() {
        val activity = Env.getCurrentActivity() as? FragmentActivity ?: return
        val manager = activity.supportFragmentManager
        AlertDialog.d(
            manager,
            "提示",
            "如果您已购买课程，请确保登录号码与下单时的手机号保持一致，否则将无法正常上课。",
            "我知道了",
            object : OnClickListenerWrapper {
                // The dialog's only button just closes it.
                override fun onClick(dialog: AlertDialog, which: Int) {
                    dialog.dismiss()
                }
            }
        )

        // Two events are sent each time the tip opens: one for the icon click and one for the
        // dialog being shown.
        Tracker.d("切换账号提示文案icon点击")
            .track("16975055963842560")
        Tracker.d("购课手机号提示弹窗曝光")
            .track("16975060950345728")
    }

}
