/*
 * Builds the one-tap phone login screen. It picks one of three layouts by app label and a remote
 * toggle, then wires each layout's buttons to passcode, WeChat or one-tap login. onViewCreated
 * calls initViews, which hides all three layout groups and then shows exactly one through
 * initWeChatLoginFirst, initPhoneNumberLoginFirst or initDefault. Each of those records an
 * exposure event and binds click handlers. One-tap clicks go through handleShanYanLogin and WeChat
 * clicks through handleWechatLogin; both stop when login is blocked, and otherwise run at once if
 * the agreement is checked or after the activity's agreement dialog.
 */
package com.callaria.superclass.account.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.callaria.superclass.account.AccountAnalytics
import com.callaria.superclass.account.AccountLoginHelper
import com.callaria.superclass.account.AgreementTextBuilder
import com.callaria.superclass.account.AppResources
import com.callaria.superclass.account.LoginActivity
import com.callaria.superclass.account.statistical.AccountReportHelper
import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.base.rock.RockToggleName
import com.callaria.superclass.base.rock.RockUtils
import com.callaria.superclass.base.statistical.HubbleStatisticsUtils
import com.callaria.superclass.base.statistical.Tracker
import com.callaria.superclass.common.util.UrlUtil

/**
 * The workflow and accountViewModel used below are not declared in this class, so they come from
 * LoginFragment or above. Several methods also cast the host activity to LoginActivity.
 */
class LoginShanYanFragment4Tutu : LoginFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(AppResources.Layout.fragment_login_shan_yan_tutu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs here rather than in onCreateView because requireView() only returns the
        // inflated view once onCreateView has returned.
        initViews()
    }

    private fun getProtocolName(): String {
        // Falls back to an empty string when the fragment is detached, so getAgreementText can
        // still format its text.
        return if (activity != null) {
            (activity as LoginActivity).getShanYanPhoneProtocolName()
        } else ""
    }

    private fun getProtocolUrl(): String {
        return if (activity != null) {
            (activity as LoginActivity).getShanYanPhoneProtocolUrl()
        } else ""
    }

    /**
     * Builds four clickable spans, each with a label, the link colour and a click action, and
     * passes them to AgreementTextBuilder.build with the full content. The protocol name and app
     * name go into both the content and the first two span labels.
     */
    override fun getAgreementText(title: String): SpannableStringBuilder {
        val color = ContextCompat.getColor(requireContext(), AppResources.ColorIds.login_agreement_link)
        val childList = arrayOf(
            AgreementTextBuilder.AgreementSpan(
                getString(AppResources.StringIds.login_agreement_info4, getProtocolName()), color
            ) {
                // The URL is read when the span is tapped, not when the text is built.
                UrlUtil.openUrl(getProtocolUrl())
            },
            AgreementTextBuilder.AgreementSpan(
                getString(
                    AppResources.StringIds.login_agreement_user_protocol,
                    getString(AppResources.StringIds.app_name)
                ), color
            ) {
                UrlUtil.openUrl(IAppContext.get().userProtocolUrl)
            },
            AgreementTextBuilder.AgreementSpan(
                getString(AppResources.StringIds.login_agreement_info2), color
            ) {
                UrlUtil.openUrl(IAppContext.get().userPrivacyPolicyUrl)
            },
            AgreementTextBuilder.AgreementSpan(
                getString(AppResources.StringIds.login_agreement_info3), color
            ) {
                UrlUtil.openUrl(IAppContext.get().childPolicyUrl)
            },
        )
        return AgreementTextBuilder.build(
            getString(
                AppResources.StringIds.login_agreement_content,
                title,
                getProtocolName(),
                getString(AppResources.StringIds.app_name)
            ),
            *childList
        )
    }

    private fun initViews() {
        // Only the label "valdenix" shows its own logo. Every other label, including "tutu", shows
        // the tutu logo.
        if (IAppContext.get().appLabel == "valdenix") {
            requireView().findViewById<ImageView>(AppResources.ViewIds.iv_logo_tutu).visibility =
                View.GONE
            requireView().findViewById<ImageView>(AppResources.ViewIds.iv_logo_valdenix).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(AppResources.ViewIds.iv_logo_valdenix).visibility = View.GONE
            requireView().findViewById<ImageView>(AppResources.ViewIds.iv_logo_tutu).visibility =
                View.VISIBLE
        }

        // All three groups are hidden first, whatever the layout XML sets, so only the group
        // chosen below ends up visible.
        requireView().findViewById<Group>(AppResources.ViewIds.group_wechat_first).visibility = View.GONE

        requireView().findViewById<Group>(AppResources.ViewIds.group_phone_number_first).visibility = View.GONE

        requireView().findViewById<Group>(AppResources.ViewIds.group_default).visibility = View.GONE
        // Only the "tutu" label consults the toggle; every other label gets the default layout.
        // For example, "valdenix" shows the valdenix logo with the default group, while "tutu"
        // with the toggle enabled shows the tutu logo with the WeChat-first group.
        if (IAppContext.get().appLabel == "tutu") {
            // The toggle is read synchronously, so the choice is made once per view creation and
            // does not change while the view is shown.
            val syncToggle = RockUtils.getSyncToggle(RockToggleName.LoginWXFirstSwitch)
            Log.e("jdoe", "toggle status: ${syncToggle.isEnabled()}")
            if (syncToggle.isEnabled()) {
                Log.e("jdoe", "toggle status: toggle is allow")
                initWeChatLoginFirst()
            } else {
                Log.e("jdoe", "toggle status: toggle is null")
                initPhoneNumberLoginFirst()
            }
        } else {
            initDefault()
        }
    }

    private fun initWeChatLoginFirst() {
        requireView().findViewById<Group>(AppResources.ViewIds.group_wechat_first).visibility = View.VISIBLE
        // All three layouts send the same tracking id and tell themselves apart by the page_style
        // value.
        Tracker.event("闪验一键登录曝光-微信优先")
            .withString("page_style", "wechat_first")
            .track("5123704345618432")

        requireView().findViewById<TextView>(AppResources.ViewIds.btn_passcode_wechat_first)
            .setOnClickListener { goToWechatFirstPasscode(it) }

        // The string is loaded but its value is not used
        getString(AppResources.StringIds.login_shanyan_tips)
        requireView().findViewById<LinearLayout>(AppResources.ViewIds.ll_wechat_wechat_first)
            .setOnClickListener { onWechatFirstWechatClick(it) }
        // The phone number comes from the host activity and is embedded in the one-tap button
        // label instead of a separate text view.
        val phoneNumber = (activity as LoginActivity).getShanYanPhoneNumber()

        val loginText = "本机号码 $phoneNumber 登录"
        val span = SpannableStringBuilder(loginText)
        // indexOf finds the first occurrence. For a number "138****1234" the label is "本机号码
        // 138****1234 登录", so start is 5 (four characters plus a space) and end is 5 + 11 = 16. If
        // the number is not found, the text stays unbolded.
        val start = loginText.indexOf(phoneNumber)
        if (start != -1) {
            val end = start + phoneNumber.length
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the number from
            // turning bold.
            span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        requireView().findViewById<TextView>(AppResources.ViewIds.btn_shanyan_wechat_first).apply {
            setOnClickListener {
                onWechatFirstShanYanClick(
                    it
                )
            }
            // The styled span replaces any text the layout gave this button.
            text = span
        }
    }

    private fun initDefault() {
        requireView().findViewById<Group>(AppResources.ViewIds.group_default).visibility = View.VISIBLE
        Tracker.event("闪验一键登录曝光")
            .withString("page_style", "default")
            .track("5123704345618432")

        // The default layout shows the number as plain text in its own view, and its button uses a
        // fixed string.
        requireView().findViewById<TextView>(AppResources.ViewIds.tv_phone_number_default).text =
            (activity as LoginActivity).getShanYanPhoneNumber()

        requireView().findViewById<TextView>(AppResources.ViewIds.btn_passcode_default)
            .setOnClickListener { goToDefaultPasscode(it) }

        // The string is loaded but its value is not used
        getString(AppResources.StringIds.login_shanyan_tips)
        requireView().findViewById<TextView>(AppResources.ViewIds.btn_shanyan_default).apply {
            setOnClickListener { onDefaultShanYanClick(it) }
            setText(AppResources.StringIds.login_shanyan_button)
        }
    }

    private fun initPhoneNumberLoginFirst() {
        requireView().findViewById<Group>(AppResources.ViewIds.group_phone_number_first).visibility = View.VISIBLE
        Tracker.event("闪验一键登录曝光 phone_number_first")
            .withString("page_style", "phone_number_first")
            .track("5123704345618432")

        requireView().findViewById<TextView>(AppResources.ViewIds.btn_passcode_phone_first)
            .setOnClickListener { goToPhoneFirstPasscode(it) }

        // The string is loaded but its value is not used
        getString(AppResources.StringIds.login_shanyan_tips)
        requireView().findViewById<LinearLayout>(AppResources.ViewIds.ll_wechat_phone_first)
            .setOnClickListener { onPhoneFirstWechatClick(it) }

        requireView().findViewById<TextView>(AppResources.ViewIds.tv_phone_number_phone_first).text =
            (activity as LoginActivity).getShanYanPhoneNumber()

        requireView().findViewById<TextView>(AppResources.ViewIds.btn_shanyan_phone_first).apply {
            setOnClickListener { onPhoneFirstShanYanClick(it) }
            setText(AppResources.StringIds.login_shanyan_button)
        }

    }

    /**
     * The click handlers for the three one-tap buttons differ only by name and all share
     * handleShanYanLogin.
     */
    private fun onPhoneFirstShanYanClick(it: View) {
        handleShanYanLogin()
    }

    private fun goToPhoneFirstPasscode(it: View) {
        // The passcode buttons in all three layouts switch to the same fragment name directly,
        // without the block check or the agreement check.
        workflow.showFragment("LoginPasscodeFragment")
    }

    private fun onPhoneFirstWechatClick(it: View) {
        // The two WeChat handlers differ only in event name and tracking id before sharing
        // handleWechatLogin.
        Tracker.event("微信授权登录点击-手机号优先")
            .track("14623756953479168")
        handleWechatLogin()
    }

    private fun onWechatFirstShanYanClick(it: View) {
        handleShanYanLogin()
    }

    private fun goToWechatFirstPasscode(it: View) {
        workflow.showFragment("LoginPasscodeFragment")
    }

    private fun onWechatFirstWechatClick(it: View) {
        Tracker.event("微信授权登录点击 wechat_first")
            .track("14528280037582848")
        handleWechatLogin()
    }

    private fun goToDefaultPasscode(it: View) {
        workflow.showFragment("LoginPasscodeFragment")
    }

    private fun onDefaultShanYanClick(it: View) {
        handleShanYanLogin()
    }

    private fun handleShanYanLogin() {
        // The block check comes before any reporting, so a blocked click records nothing.
        if (AccountAnalytics.isLoginBlocked()) {
            return
        }
        // The report, event and startLogin call are wrapped in a lambda so the same steps can run
        // now or later from the agreement dialog's confirm callback.
        val onClick = {
            AccountReportHelper.reportShanYanLoginClick()
            HubbleStatisticsUtils.onEvent(context, "5123705877325824")
            workflow.startLogin("LoginShanYanFragment")
        }
        // Comparing with true treats a null LiveData value the same as unchecked.
        if (accountViewModel.isAgreementChecked().value == true) {
            onClick()
        } else {
            // When the fragment has no context, the click is dropped and no dialog is shown.
            if (context != null) {
                (activity as LoginActivity).showAgreementDialog(
                    "number_login",
                    { onClick() }
                )
            }
        }
    }

    private fun handleWechatLogin() {
        if (AccountAnalytics.isLoginBlocked()) {
            return
        }
        // If the fragment is detached by the time this runs, for example after the dialog, the
        // click is still reported but the WeChat login call is skipped.
        val onClick = {
            AccountReportHelper.reportClick(
                "PasscodeLogin",
                "点击微信登录按钮",
            )
            context?.run {
                AccountLoginHelper.loginWithWechat(this)
            }
        }

        if (accountViewModel.isAgreementChecked().value == true) {
            onClick()
        } else {
            if (context != null) {
                (activity as LoginActivity).showAgreementDialog(
                    "wechat_login",
                    { onClick() }
                )
            }
        }
    }
}
