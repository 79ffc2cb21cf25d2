/*
 * Lets a user who arrived with a wechatCode bind a phone number, either on a one-tap ShanYan page
 * or through the passcode form inherited from the base class. The ShanYan page is built only when
 * the intent flag is set and the intent's JSON supplies a number, protocol name and protocol URL.
 * The base workflow drives both paths and calls back through getSecurityLogicFunc: a token goes to
 * bindByShanYan, a passcode to bindPhoneNumber. The activity listens on EventBus from onCreate to
 * onDestroy so that a WechatBindPhoneDestroyEvent can close it.
 */
package com.callaria.superclass.account

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.callaria.superclass.account.passcode.VerificationCodeInputView
import com.callaria.superclass.account.securitydetection.AbstractSecurityDetectionActivity
import com.callaria.superclass.account.statistical.AccountReportHelper
import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.base.statistical.HubbleStatisticsUtils
import com.callaria.superclass.common.account.UserProfile
import com.callaria.superclass.common.pagetracker.PageTracker
import com.callaria.superclass.common.util.UrlOpener
import com.callaria.superclass.shanyan.ShanYanBinder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import securitylogic.SecurityLogicFunc

@Route(path = "/account/WechatBindPhoneActivity")
class WechatBindPhoneActivity : AbstractSecurityDetectionActivity() {

    companion object {
        /**
         * Hands a loaded profile to AccountLoginHelper.onWechatBound, with this activity as the
         * context.
         */
        @JvmStatic
        fun onBindProfileLoaded(activity: WechatBindPhoneActivity, profile: UserProfile) {
            AccountLoginHelper.onWechatBound(activity, profile)
        }

        @JvmStatic
        fun onShanYanCheckClick(checkBox: ImageView, activity: WechatBindPhoneActivity, view: View) {
            // The checkbox's selected state is what the one-tap bind button reads as agreement
            // acceptance; each call flips it, and the activity and view arguments are not read.
            checkBox.isSelected = !checkBox.isSelected
        }

        /**
         * Intent extra keys; SHANYAN_DATA holds a JSON string with "number", "protocolName" and
         * "protocolUrl".
         */
        const val WECHAT_CODE = "wechatCode"

        const val SHANYAN_DATA = "shanyanData"
        const val IS_SHANYAN_INIT_SUCC = "isShanYanInitSuccess"
    }

    /**
     * Read once, on first access; a missing extra or a null intent gives false, which keeps the
     * one-tap page hidden.
     */
    private val isShanYanLoadSucc by lazy { intent?.getBooleanExtra(IS_SHANYAN_INIT_SUCC, false) ?: false }

    lateinit var bindPhoneViewModel: BindPhoneViewModel

    /**
     * Stays empty until onCreate reads the extra; while it is empty, bindByShanYan does nothing.
     */
    var wechatCode = ""

    /**
     * Filled by initShanYanData and shown on the one-tap page; it is also passed with the token
     * when binding.
     */
    var shanYanPhoneNumber = ""

    var shanYanPhoneProtocolName = ""

    var shanYanPhoneProtocolUrl = ""

    override fun getSecurityLogicFunc(): SecurityLogicFunc {
        // The first lambda serves the one-tap path and the second the passcode path, so the order
        // of the arguments matters.
        return SecurityLogicFunc(
            { token -> bindByShanYan(token) },
            { passcode -> bindPhoneNumber(passcode) }
        )
    }

    override fun initViewModel() {
        super.initViewModel()
        bindPhoneViewModel = ViewModelProviders.of(this).get(BindPhoneViewModel::class.java)

        // The observer is tied to this activity's lifecycle, so profile updates arrive only while
        // the activity is started and stop after it is destroyed.
        bindPhoneViewModel.userProfileLiveData().observe(this, WechatBindPhoneProfileObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageTracker.trackPage(this, "一键绑定手机号")
        AccountReportHelper.reportPageOpen("WeChatBindingPhone", "微信绑定手机号 页面打开")
        AccountReportHelper.reportWechatBindPageShow()
        // Read after super.onCreate; a missing extra leaves it empty rather than null.
        wechatCode = intent.getStringExtra(WECHAT_CODE) ?: ""
        // Paired with the unregister in onDestroy; without it, onEvent would never be called.
        EventBus.getDefault().register(this)
    }

    override fun initViews() {
        super.initViews()
        // Must run before isShanYanInitSuccess, which checks the fields this fills.
        initShanYanData()
        if (isShanYanInitSuccess()) {
            initShanYanPage()
            showShanYanPage(true)
        }
        // Starts the workflow only after the optional one-tap page has been added and shown.
        this.workflow.start()
    }

    override fun getSecurityDetectionTitle(): String {
        return "绑定手机号"
    }

    override fun getSecurityDetectionDescription(): String {
        return "请输入您想绑定的手机号"
    }

    override fun getPasscodeType(): Int {
        return 11
    }

    override fun onClickNext() {
        // The passcode is sent only once, whatever the isSendPasscode flag from the base class
        // holds; later taps only show the input again.
        if (!isSendPasscode)
            sendPasscode()

        findViewById<FrameLayout>(R.id.passcode_layout).visibility = View.VISIBLE
        findViewById<VerificationCodeInputView>(R.id.verification_code_input).focusInput()

        // The tip repeats the country code and the number typed, so the user can see where the
        // code was sent.
        findViewById<TextView>(R.id.passcode_tips).text =
            getString(
                R.string.account_security_passcode_content,
                getCountryCode(),
                findViewById<LoginEditTextView>(R.id.phone_edit_view).text
            )

        AccountReportHelper.reportNextClick()
    }

    private fun bindPhoneNumber(passcode: String) {
        AccountReportHelper.reportBindPhoneClick()
        // Sends the typed number, the passcode, the wechatCode and the country code together, and
        // the result comes back through userProfileLiveData.
        bindPhoneViewModel.bindPhone(
            findViewById<LoginEditTextView>(R.id.phone_edit_view).text,
            passcode,
            wechatCode,
            getCountryCode()
        )
    }

    private fun bindByShanYan(token: String) {
        // Without a wechatCode there is nothing to link the number to, so the tap is ignored
        // without any message.
        if (TextUtils.isEmpty(wechatCode)) {
            return
        }
        AccountReportHelper.reportShanYanBindClick()
        HubbleStatisticsUtils.onEvent(this, "5123708383946752")
        ShanYanBinder.bindWechatPhone(this, token, wechatCode, shanYanPhoneNumber)
    }

    private fun initShanYanPage() {
        // Inflated with no parent; it is attached at the end of the method, to fl_passcode_layout.
        val shanYanPage = LayoutInflater.from(this).inflate(R.layout.account_wechat_bind_shanyan_layout, null)

        // The app label decides which of the two logos stays visible.
        if (IAppContext.get().getAppLabel() == "valdenix") {
            shanYanPage.findViewById<View>(R.id.shanyan_valdenix_logo).visibility = View.GONE
            shanYanPage.findViewById<View>(R.id.shanyan_eclass_logo).visibility = View.VISIBLE
        } else {
            shanYanPage.findViewById<View>(R.id.shanyan_eclass_logo).visibility = View.GONE
            shanYanPage.findViewById<View>(R.id.shanyan_valdenix_logo).visibility = View.VISIBLE
        }

        shanYanPage.findViewById<View>(R.id.shanyan_phone_layout).visibility = View.VISIBLE
        shanYanPage.findViewById<TextView>(R.id.shanyan_phone_number).text = shanYanPhoneNumber
        shanYanPage.findViewById<TextView>(R.id.shanyan_agreement).apply {
            text = getAgreementText(getString(R.string.login_agreement_title))
            movementMethod = LinkMovementMethod.getInstance()
        }

        val checkBox = shanYanPage.findViewById<ImageView>(R.id.shanyan_agreement_checkbox)
        shanYanPage.findViewById<View>(R.id.shanyan_agreement_layout).setOnClickListener(WechatBindPhoneClickListener(checkBox, this))

        shanYanPage.findViewById<TextView>(R.id.tv_shanyan_bind_phone).apply {
            setText(R.string.auth_shanyan_bind_phone)

            this.setOnClickListener {
                // Repeated taps in quick succession are dropped, so the bind step does not start
                // twice.
                if (AccountAnalytics.isFastClick()) {
                    return@setOnClickListener
                }
                if (checkBox.isSelected) {
                    // The checkbox is ticked, so the step starts right away; otherwise the
                    // dialog's confirm callback starts the same step.
                    workflow.goToStep("BindShanYanPage")
                } else {
                    // Agreement not yet accepted: ask the user to accept it first
                    workflow.showAgreementDialog(this@WechatBindPhoneActivity, getAgreementText(""), {
                        workflow.goToStep("BindShanYanPage")
                    })
                }
            }
        }

        shanYanPage.findViewById<TextView>(R.id.tv_shanyan_other_phone).apply {
            setText(R.string.auth_use_other_phone)

            // Hides the one-tap page so the passcode form can be used; backPress can bring it
            // back.
            this.setOnClickListener { showShanYanPage(false) }
        }

        findViewById<FrameLayout>(R.id.fl_passcode_layout).addView(shanYanPage)
    }

    private fun getAgreementText(title: String): SpannableStringBuilder {
        // All four links share one colour, and each opens its own page: the carrier protocol URL,
        // the user agreement, the privacy policy or the child privacy policy.
        val color = ContextCompat.getColor(this, R.color.agreement_link_color)
        val childList = arrayOf(
            AgreementSpanBuilder.SpanItem(
                getString(R.string.login_agreement_protocol, shanYanPhoneProtocolName),
                color
            ) {
                UrlOpener.open(shanYanPhoneProtocolUrl)
            },
            AgreementSpanBuilder.SpanItem(
                getString(R.string.login_agreement_info1, getString(R.string.app_name)),
                color
            ) {
                AgreementPages.openUserAgreement()
            },
            AgreementSpanBuilder.SpanItem(getString(R.string.login_agreement_info2), color) {
                AgreementPages.openPrivacyPolicy()
            },
            AgreementSpanBuilder.SpanItem(getString(R.string.login_agreement_info3), color) {
                AgreementPages.openChildPrivacyPolicy()
            }
        )
        // The title fills the first slot of the format string: the inline text passes
        // login_agreement_title, while the dialog passes an empty title.
        return AgreementSpanBuilder.build(
            getString(
                R.string.login_agreement_shanyan,
                title,
                shanYanPhoneProtocolName,
                getString(R.string.app_name)
            ),
            *childList
        )
    }

    private fun initShanYanData() {
        // A missing extra becomes an empty string, so nothing is parsed and the one-tap page stays
        // off.
        val shanYanData = intent?.getStringExtra(SHANYAN_DATA) ?: ""
        if (!TextUtils.isEmpty(shanYanData)) {
            try {
                val shanYanJsonData = JSONObject(shanYanData)
                // optString returns an empty string for a missing key; for example, JSON without
                // "protocolUrl" leaves that field empty, and the one-tap page is then not shown.
                shanYanPhoneNumber = shanYanJsonData.optString("number")
                shanYanPhoneProtocolName = shanYanJsonData.optString("protocolName")
                shanYanPhoneProtocolUrl = shanYanJsonData.optString("protocolUrl")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun isShanYanInitSuccess(): Boolean {
        // All four conditions must hold; the same check decides both whether the page is built and
        // whether back can restore it.
        return (isShanYanLoadSucc && !TextUtils.isEmpty(shanYanPhoneNumber) &&
                !TextUtils.isEmpty(shanYanPhoneProtocolName) && !TextUtils.isEmpty(shanYanPhoneProtocolUrl))
    }

    private fun showShanYanPage(show: Boolean) {
        if (show) {
            specialShanyanLayout.changeVisibility(View.VISIBLE)
        } else {
            // INVISIBLE, not removal, so the page already built can be shown again by the same
            // call.
            specialShanyanLayout.changeVisibility(View.INVISIBLE)
        }
    }

    override fun backPress() {
        // Back first closes an open passcode layout, then brings back a hidden one-tap page, and
        // only then falls through to the base. For example, after tapping "other phone" and then
        // next, three presses are needed to leave.
        when {
            specialPasscodeLayout.currentVisibility() == View.VISIBLE ->
                specialPasscodeLayout.changeVisibility(View.INVISIBLE)
            isShanYanInitSuccess() && specialShanyanLayout.currentVisibility() != View.VISIBLE -> showShanYanPage(true)
            else -> super.backPress()
        }
    }

    /**
     * POSTING runs the handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: WechatBindPhoneDestroyEvent) {
        // The isFinishing check skips finish() when the activity is already closing.
        if (!this.isFinishing) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy, which ends the registration made in onCreate.
        EventBus.getDefault().unregister(this)
    }

}
