/*
 * Builds the one-tap phone-number login screen, showing one of two layout groups depending on the
 * app label and wiring its phone, passcode and WeChat login buttons. Phone and WeChat taps go
 * through the same gate: nothing happens while AccountAnalytics.isBlocked is set, and if the
 * agreement is not yet accepted the action is handed to the activity's agreement dialog to run
 * later. The host must be a LoginActivity, because the phone number, protocol name and protocol
 * URL are read from it through plain casts that throw for any other activity type.
 * getAgreementText supplies the clickable agreement text, and onHiddenChanged and onPause report
 * time on screen measured from startTimeMillis.
 */
package com.callaria.superclass.account.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callaria.superclass.account.AccountAnalytics
import com.callaria.superclass.account.AccountLoginHelper
import com.callaria.superclass.account.AccountResources
import com.callaria.superclass.account.LoginActivity
import com.callaria.superclass.account.RichTextBuilder
import com.callaria.superclass.account.RichTextBuilder.ClickSpan
import com.callaria.superclass.account.statistical.AccountReportHelper
import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.base.statistical.HubbleStatisticsUtils
import com.callaria.superclass.common.util.DurationFormatter
import com.callaria.superclass.common.util.UrlOpener
import tracking.PageDurationReporter

class LoginShanYanFragment : LoginFragment() {

    /**
     * Falls back to an empty string while the fragment is detached and activity is null.
     */
    private val protocolName: String
        get() {
            return activity?.let { (it as LoginActivity).shanYanPhoneProtocolName } ?: ""
        }

    private val protocolUrl: String
        get() {
            return activity?.let { (it as LoginActivity).shanYanPhoneProtocolUrl } ?: ""
        }

    /**
     * loginFunc runs at once only when the agreement value is exactly true; a false or null value
     * both open the dialog, which receives loginFunc as its callback under the "number_login" key.
     */
    private fun handleShanYanLogin() {
        if (AccountAnalytics.isBlocked) {
            return
        }
        // Reporting and workflow.enter are wrapped in a lambda so the same sequence can run either
        // now or later from the dialog callback.
        val loginFunc = {
            AccountReportHelper.reportShanYanLoginClick()
            HubbleStatisticsUtils.onEvent(context, "5123705877325824")
            workflow.enter("LoginShanYanFragment")
        }
        if (accountViewModel.agreementAccepted().value == true) {
            loginFunc()
        } else {
            // Returns without showing a dialog when the fragment has no context, before the
            // activity cast is reached.
            context ?: return
            (activity as LoginActivity).showAgreementDialog(
                "number_login",
                { loginFunc() })
        }
    }

    private fun handleWechatLogin() {
        if (AccountAnalytics.isBlocked) {
            return
        }
        // This event fires on every tap that passes the block check, even if the agreement is then
        // declined; the reports inside loginFunc fire only when login actually proceeds.
        com.callaria.superclass.base.statistical.Tracker
            .d("点击途途微信授权登录")
            .track("14528280037582848")
        val loginFunc = {
            // 点击微信登录
            AccountReportHelper.reportEvent("PasscodeLogin", "点击微信登录按钮")

            context?.let {
                // Context is checked again inside the lambda because it may run later from the
                // dialog, by which time the fragment may be detached.
                AccountLoginHelper.startWechatLogin(it)
            }
        }
        if (accountViewModel.agreementAccepted().value == true) {
            loginFunc()
        } else {
            context ?: return
            (activity as LoginActivity).showAgreementDialog("wechat_login", { loginFunc() })
        }
    }

    /**
     * Needs the fragment's view to exist already, since requireView throws otherwise, which is why
     * it is called from onViewCreated.
     */
    private fun initViews() {
        // The logo depends only on whether appLabel is "valdenix". The login layout group is chosen
        // separately by "tutu" below.
        if (IAppContext.get().appLabel == "valdenix") {
            requireView().findViewById<ImageView>(AccountResources.ViewIds.iv_app_logo).visibility = View.GONE
            requireView().findViewById<ImageView>(AccountResources.ViewIds.iv_valdenix_logo).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(AccountResources.ViewIds.iv_valdenix_logo).visibility = View.GONE
            requireView().findViewById<ImageView>(AccountResources.ViewIds.iv_app_logo).visibility = View.VISIBLE
        }

        if (IAppContext.get().appLabel == "tutu") {
            requireView().findViewById<androidx.constraintlayout.widget.Group>(AccountResources.ViewIds.group_tutu_login).visibility = View.VISIBLE
            requireView().findViewById<androidx.constraintlayout.widget.Group>(AccountResources.ViewIds.group_default_login).visibility = View.GONE
            requireView().findViewById<TextView>(AccountResources.ViewIds.tv_tutu_passcode_login).setOnClickListener {
                workflow.goTo("LoginPasscodeFragment")
            }

            requireView().findViewById<LinearLayout>(AccountResources.ViewIds.ll_tutu_wechat_login).setOnClickListener {
                handleWechatLogin()
            }

            // The phone number is placed into the sentence and then located again so that only
            // that part is bold; for example, with a number of "123" the prefix before it is 5
            // characters, so the span covers 5 to 8.
            val phoneNumber = (activity as LoginActivity).shanYanPhoneNumber
            val loginString = "本机号码 $phoneNumber 登录"
            val phoneText = SpannableStringBuilder(loginString)
            val phoneNumberIndex = loginString.indexOf(phoneNumber)
            // If the number is empty, indexOf returns 0 and the span has zero width.
            if (phoneNumberIndex != -1) {
                phoneText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    phoneNumberIndex,
                    phoneNumberIndex + phoneNumber.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            requireView().findViewById<TextView>(AccountResources.ViewIds.tv_tutu_phone_login).apply {
                setOnClickListener {
                    handleShanYanLogin()
                }
                text = phoneText
            }
        } else {
            requireView().findViewById<androidx.constraintlayout.widget.Group>(AccountResources.ViewIds.group_tutu_login).visibility = View.GONE
            requireView().findViewById<androidx.constraintlayout.widget.Group>(AccountResources.ViewIds.group_default_login).visibility = View.VISIBLE
            // The default layout shows the number as plain text, and its button label comes from a
            // string resource instead of including the number.
            requireView().findViewById<TextView>(AccountResources.ViewIds.tv_phone_number).text = (activity as LoginActivity).shanYanPhoneNumber
            requireView().findViewById<TextView>(AccountResources.ViewIds.tv_passcode_login).setOnClickListener {
                workflow.goTo("LoginPasscodeFragment")
            }

            requireView().findViewById<TextView>(AccountResources.ViewIds.tv_phone_login).apply {
                setOnClickListener {
                    handleShanYanLogin()
                }

                setText(AccountResources.StringIds.login_shan_yan_button)
            }
        }
    }

    /**
     * Fills the agreement template with title, protocolName and the app name, then passes it with
     * four ClickSpans to RichTextBuilder.build; each span has display text and the link colour and
     * opens its URL when tapped.
     */
    override fun getAgreementText(title: String): SpannableStringBuilder {
        val linkColor = ContextCompat.getColor(requireContext(), AccountResources.ColorIds.agreement_link_color)

        // protocolUrl is read inside the click lambda, so its value is taken when the link is
        // tapped, not when the text is built.
        val shanYanSpan = ClickSpan(
            getString(AccountResources.StringIds.login_agreement_info4, protocolName),
            linkColor
        ) { UrlOpener.open(protocolUrl) }
        val userProtocolSpan = ClickSpan(
            getString(AccountResources.StringIds.login_agreement_info1, getString(AccountResources.StringIds.app_name)),
            linkColor
        ) { UrlOpener.open(IAppContext.get().userProtocolUrl) }
        val privacySpan = ClickSpan(
            getString(AccountResources.StringIds.login_agreement_info2),
            linkColor
        ) { UrlOpener.open(IAppContext.get().userPrivacyPolicyUrl) }
        val childrenPolicySpan =
            ClickSpan(getString(AccountResources.StringIds.login_agreement_info3), linkColor) {
                UrlOpener.open(IAppContext.get().childPolicyUrl)
            }

        val text =
            getString(
                AccountResources.StringIds.login_agreement_text,
                title,
                protocolName,
                getString(AccountResources.StringIds.app_name)
            )

        return RichTextBuilder.build(
            text,
            shanYanSpan,
            userProtocolSpan,
            privacySpan,
            childrenPolicySpan
        )
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(AccountResources.LayoutIds.al_fragment_login_shan_yan, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Showing the fragment restarts the timer and hiding it reports the time since the last
     * restart; elapsedRealtime is monotonic, so changes to the wall clock do not affect the
     * duration.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            startTimeMillis = SystemClock.elapsedRealtime()
        } else {
            val duration = SystemClock.elapsedRealtime() - startTimeMillis
            PageDurationReporter.reportDuration(DurationFormatter.format(duration), "一键登录")
        }
    }

    override fun onPause() {
        super.onPause()
        // Skips the report while hidden, because onHiddenChanged has already reported that
        // interval.
        if (isVisible) {
            val duration = SystemClock.elapsedRealtime() - startTimeMillis
            PageDurationReporter.reportDuration(DurationFormatter.format(duration), "一键登录")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that anything the base class sets up in onViewCreated is in place
        // before the listeners are wired.
        initViews()
    }
}
