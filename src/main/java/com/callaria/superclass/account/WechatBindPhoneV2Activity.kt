/*
 * Binds a phone number using a WeChat code passed in the intent, either through a one-tap page or
 * through a typed number plus passcode. initViews parses the one-tap data from the intent and lays
 * that page over the passcode form when it is usable, then starts the workflow. The
 * SecurityLogicFunc built here sends a token to bindByShanYan and a passcode to bindPhoneNumber.
 * The typed path goes through BindPhoneViewModel, whose profile LiveData is observed. Between
 * onCreate and onDestroy the activity is registered on EventBus, so a WechatBindPhoneDestroyEvent
 * closes it.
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

@Route(path = "/account/WechatBindPhoneV2Activity")
class WechatBindPhoneV2Activity : AbstractSecurityDetectionActivity() {

    /**
     * Set from the WECHAT_CODE extra in onCreate and sent with both kinds of binding; while it is
     * empty, bindByShanYan returns without doing anything.
     */
    private var wechatCode = ""

    /**
     * These three are filled only by initShanYanData and stay empty when the extra is missing or
     * is not valid JSON.
     */
    private var shanYanPhoneNumber = ""
    private var shanYanPhoneProtocolName = ""
    private var shanYanPhoneProtocolUrl = ""

    /**
     * Read once on first access; with no intent this is false.
     */
    private val isShanYanLoadSucc by lazy {
        intent?.getBooleanExtra(IS_SHANYAN_INIT_SUCC, false) ?: return@lazy false
    }
    /**
     * Checked again on each access, so it is false until initShanYanData has filled all three
     * strings, even if the intent flag is true.
     */
    private val isShanYanInitSuccess: Boolean
        get() = isShanYanLoadSucc && shanYanPhoneNumber.isNotEmpty()
                && shanYanPhoneProtocolName.isNotEmpty() && shanYanPhoneProtocolUrl.isNotEmpty()

    private lateinit var bindPhoneViewModel: BindPhoneViewModel

    override fun getPasscodeType(): Int = 11

    override fun getSecurityDetectionDescription(): String = "请输入您想绑定的手机号"

    override fun getSecurityDetectionTitle(): String = "绑定手机号"

    /**
     * The first lambda gets a one-tap token and the second gets a typed passcode; each goes to its
     * own binding method.
     */
    override fun getSecurityLogicFunc(): SecurityLogicFunc = SecurityLogicFunc(
            { token -> this.bindByShanYan(token) },
            { code -> this.bindPhoneNumber(code) }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PageTracker.trackPage(this, "一键绑定手机号")
        AccountReportHelper.reportEvent("WeChatBindingPhone", "微信绑定手机号 页面打开")
        AccountReportHelper.reportBindPhonePageShow()

        // A missing extra becomes an empty string, so wechatCode is never null.
        wechatCode = intent.getStringExtra(WECHAT_CODE) ?: ""

        // Paired with the unregister in onDestroy so the subscriber does not outlive the activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * POSTING runs on the thread that posts the event; the isFinishing check stops finish() from
     * running twice.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: WechatBindPhoneDestroyEvent) {
        if (!isFinishing) {
            finish()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // The observer is tied to this activity's lifecycle, and this must run before
        // bindPhoneNumber uses the lateinit field.
        bindPhoneViewModel = ViewModelProviders.of(this).get(BindPhoneViewModel::class.java)
        bindPhoneViewModel.getUserProfileLiveData().observe(this, WechatBindPhoneV2ProfileObserver(this))
    }

    override fun initViews() {
        super.initViews()

        // This has to come before the isShanYanInitSuccess check, because the getter needs the
        // parsed strings.
        initShanYanData()

        if (isShanYanInitSuccess) {
            initShanYanPage()
            showShanYanPage(true)
        }

        workflow.start()
    }

    private fun initShanYanData() {
        // The extra is expected to be JSON with number, protocolName and protocolUrl; optString
        // gives an empty string for a missing key, which keeps the one-tap page hidden.
        val data = intent?.getStringExtra(SHANYAN_DATA) ?: ""
        if (data.isEmpty()) {
            return
        }
        try {
            val jsonObj = JSONObject(data)
            shanYanPhoneNumber = jsonObj.optString("number")
            shanYanPhoneProtocolName = jsonObj.optString("protocolName")
            shanYanPhoneProtocolUrl = jsonObj.optString("protocolUrl")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun initShanYanPage() {
        // It is inflated with no parent and only attached by the addView call at the end of this
        // method.
        val shanYanLogin = LayoutInflater.from(this).inflate(R.layout.com_valdenix_account_shan_yan_login, null)

        // The "valdenix" label shows iv_head; any other label shows riv_head.
        if (IAppContext.get().appLabel == "valdenix") {
            shanYanLogin.findViewById<View>(R.id.riv_head).visibility = View.GONE
            shanYanLogin.findViewById<View>(R.id.iv_head).visibility = View.VISIBLE
        } else {
            shanYanLogin.findViewById<View>(R.id.iv_head).visibility = View.GONE
            shanYanLogin.findViewById<View>(R.id.riv_head).visibility = View.VISIBLE
        }

        shanYanLogin.findViewById<View>(R.id.other_login_way_panels).visibility = View.VISIBLE
        shanYanLogin.findViewById<TextView>(R.id.tv_phone_num).text = shanYanPhoneNumber
        val tvProtocolName = shanYanLogin.findViewById<TextView>(R.id.tv_protocol_name)
        // LinkMovementMethod is required for the clickable agreement spans to react to taps.
        tvProtocolName.text = getAgreementText(getString(R.string.login_agreement_title))
        tvProtocolName.movementMethod = LinkMovementMethod.getInstance()

        val toggleView = shanYanLogin.findViewById<ImageView>(R.id.toggle)
        shanYanLogin.findViewById<View>(R.id.close).setOnClickListener(WechatBindPhoneV2ClickListener(toggleView, this))

        val wechatLoginView = shanYanLogin.findViewById<TextView>(R.id.wechat_login_btn)
        wechatLoginView.setText(R.string.com_valdenix_account_bind_phone_btn)
        // When isFastDoubleClick reports true, the tap is dropped. A selected toggle means the
        // agreements are accepted, so binding starts at once; if not, the dialog asks first and
        // switches only on confirm.
        wechatLoginView.setOnClickListener {
            if (LoginGuard.isFastDoubleClick()) return@setOnClickListener
            if (toggleView.isSelected) {
                workflow.switchTo("BindShanYanPage")
            } else {
                // Ask the user to accept the agreements before binding
                workflow.showAgreementDialog(this, getAgreementText(""), {
                    workflow.switchTo("BindShanYanPage")
                })
            }
        }
        val passwordLoginView = shanYanLogin.findViewById<TextView>(R.id.password_login_btn)
        passwordLoginView.setText(R.string.com_valdenix_account_bind_by_phone)
        // This hides the one-tap overlay and leaves the typed-number form underneath it.
        passwordLoginView.setOnClickListener {
            showShanYanPage(false)
        }

        findViewById<FrameLayout>(R.id.fl_passcode_layout).addView(shanYanLogin)
    }

    /**
     * INVISIBLE is used instead of GONE, so the layout keeps its space while hidden.
     */
    private fun showShanYanPage(isShow: Boolean) {
        if (isShow) {
            specialShanyanLayout.setVisibility(View.VISIBLE)
        } else {
            specialShanyanLayout.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Back steps out one level at a time. For example, from the passcode panel the first press
     * hides that panel, the second brings back the one-tap page if it is usable, and the third
     * falls through to the default back handling.
     */
    override fun backPress() {
        if (specialPasscodeLayout.getVisibility() == View.VISIBLE) {
            specialPasscodeLayout.setVisibility(View.INVISIBLE)
        } else if (isShanYanInitSuccess && (specialShanyanLayout.getVisibility() != View.VISIBLE)) {
            showShanYanPage(true)
        } else {
            super.backPress()
        }
    }


    override fun onClickNext() {
        // The passcode is sent only once, so pressing next again just reopens the input without
        // sending a new code.
        if (!isSendPasscode) {
            sendPasscode()
        }

        findViewById<FrameLayout>(R.id.passcode_layout).visibility = View.VISIBLE
        findViewById<VerificationCodeInputView>(R.id.verification_code_input).startInput()
        // The tip text shows the country code and the number as typed at this moment.
        findViewById<TextView>(R.id.passcode_tips).text = getString(R.string.com_valdenix_account_call_number_title, getCountryCode(),
                findViewById<LoginEditTextView>(R.id.phone_edit_view).text)

        AccountReportHelper.reportClickNext()
    }


    /**
     * 一键绑定
     */
    private fun bindByShanYan(token: String) {
        // Without a WeChat code, the method returns before any report or bind call.
        if (TextUtils.isEmpty(wechatCode)) return
        AccountReportHelper.reportShanYanBind()
        HubbleStatisticsUtils.onEvent(this, "5123708383946752")
        ShanYanBinder.bindWechatPhone(this, token, wechatCode, shanYanPhoneNumber)
    }

    /**
     * 正常绑定
     */
    private fun bindPhoneNumber(passcode: String) {
        AccountReportHelper.reportBindPhoneClick()
        // The phone number is read from the edit view when the method is called, not when the code
        // was requested.
        bindPhoneViewModel.bindPhone(
                findViewById<LoginEditTextView>(R.id.phone_edit_view).text, passcode, wechatCode,
                getCountryCode()
        )
    }


    /**
     * The whole-agreement template is filled with the title, the one-tap protocol name and the app
     * name, and four tappable spans open their URLs. The in-page label passes the agreement title,
     * while the confirmation dialog passes an empty title.
     */
    private fun getAgreementText(title: String): SpannableStringBuilder {
        val agreementColor = ContextCompat.getColor(this, R.color.com_valdenix_account_agreement_color)
        val shanYanProtocol = getString(R.string.com_valdenix_acount_shanyan_agreement, shanYanPhoneProtocolName)
        val userAgreement = getString(R.string.com_valdenix_account_user_agreement, getString(R.string.app_name))
        val privacyAgreement = getString(R.string.login_agreement_info2)
        val childAgreement = getString(R.string.login_agreement_info3)
        val allAgreement = getString(R.string.com_valdenix_account_whole_agreement, title, shanYanPhoneProtocolName, getString(R.string.app_name))
        val agreements = arrayOf(
                AgreementSpanBuilder.AgreementSpan(shanYanProtocol, agreementColor) {
                    UrlOpener.open(shanYanPhoneProtocolUrl)
                },
                AgreementSpanBuilder.AgreementSpan(userAgreement, agreementColor) {
                    UrlOpener.open(IAppContext.get().userProtocolUrl)
                },
                AgreementSpanBuilder.AgreementSpan(privacyAgreement, agreementColor) {
                    UrlOpener.open(IAppContext.get().userPrivacyPolicyUrl)
                },
                AgreementSpanBuilder.AgreementSpan(childAgreement, agreementColor) {
                    UrlOpener.open(IAppContext.get().childPolicyUrl)
                }
        )
        return AgreementSpanBuilder.build(allAgreement, *agreements)
    }


    companion object {
        @JvmStatic
        fun onBindProfileLoaded(activity: WechatBindPhoneV2Activity, profile: UserProfile) {
            AccountLoginHelper.onWechatBound(activity, profile)
        }

        @JvmStatic
        fun onShanYanToggleClick(toggleView: ImageView, activity: WechatBindPhoneV2Activity, view: View) {
            // This flips the selected state that the bind button checks before deciding whether to
            // show the agreement dialog.
            toggleView.isSelected = !toggleView.isSelected
        }

        /**
         * These are the intent extra keys this screen reads: the WeChat code string, the one-tap
         * JSON, and the flag for whether one-tap loaded.
         */
        const val WECHAT_CODE = "wechatCode"
        const val SHANYAN_DATA = "shanyanData"
        const val IS_SHANYAN_INIT_SUCC = "isShanYanInitSuccess"
    }

}
