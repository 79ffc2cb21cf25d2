/*
 * Base activity for a security check screen, where the user confirms a phone number with a
 * passcode. A subclass supplies the passcode type, the logic function, the texts and the next
 * step. sendPasscode and the voice dialog ask the view model for a passcode. Any sendResult
 * emission starts PasscodeCountdownTimer, which writes remaining seconds into cutDown, and the
 * cutDown observers redraw the send controls. A non-empty captchaRequired opens the captcha. A
 * passed captcha writes validate, and validateObserver then either resends the passcode or
 * validates the captcha, depending on passcodeState. accountViewModel must be set by initViewModel
 * before initViews, initSpecialView or workflow touch it.
 */
package com.callaria.superclass.account.securitydetection

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.callaria.superclass.account.AccountAnalytics
import com.callaria.superclass.account.AccountConstants
import com.callaria.superclass.account.AccountLoginViewModel
import com.callaria.superclass.account.AccountResources.ColorIds
import com.callaria.superclass.account.AccountResources.DimenIds
import com.callaria.superclass.account.AccountResources.Layout
import com.callaria.superclass.account.AccountResources.StringIds
import com.callaria.superclass.account.AccountResources.ViewIds
import com.callaria.superclass.account.CaptchaHelper
import com.callaria.superclass.account.ForgetPasswordTipsActivity
import com.callaria.superclass.account.LoginABTestWorkflowFactory
import com.callaria.superclass.account.LoginEditTextView
import com.callaria.superclass.account.LoginValidator
import com.callaria.superclass.account.SendPasscodeResult
import com.callaria.superclass.account.passcode.VerificationCodeInputView
import com.callaria.superclass.account.statistical.AccountReportHelper
import com.callaria.superclass.base.logger.MyLogger
import com.callaria.superclass.common.util.PhoneNumberFormatter
import com.callaria.superclass.ui.base.activity.BaseActivity
import com.callaria.superclass.ui.dialog.CommonDialog
import com.gyf.immersionbar.ImmersionBar
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import loginworkflow.LoginWorkflow
import securitylogic.SecurityLogicFunc
import securitylogic.ValidationCallbacks
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * A subclass implements onClickNext, getPasscodeType, getSecurityLogicFunc,
 * getSecurityDetectionTitle and getSecurityDetectionDescription. It may call initSpecialView,
 * showOldLayout and hideSomeOldView to switch to the inflated passcode UI.
 */
abstract class AbstractSecurityDetectionActivity : BaseActivity() {
    companion object {
        /**
         * Intent extra keys, read once in onCreate.
         */
        const val CAN_CHANGE_PHONE = "canChangePhone"
        const val PHONE_NUMBER = "phoneNumber"
        const val REGION_CODE = "regionCode"
    }

    /**
     * Built in initCaptcha. captcha stays null if Captcha.getInstance() returns null, so every
     * later use goes through a safe call.
     */
    private var captchaConfig: CaptchaConfiguration? = null
    private var captcha: Captcha? = null

    /**
     * Taken from the intent and used only to prefill the phone field. Every later read of the
     * number comes from the field itself.
     */
    private lateinit var phoneNumber: String
    private var regionCode: String? = null // 区号
    var canChangePhone: Boolean = false // 是否允许更改电话号码

    /**
     * Set to 0 by sendPasscode and to 1 by the voice dialog. validateObserver passes it back when
     * it resends after a captcha, so the retry uses the same channel as the first request.
     */
    private var lastRequestPasscodeType: Int = 0 // 上次验证码的发送的类型
    /**
     * Written only by the cutDown observer that initSpecialView installs. It is true while a
     * countdown above zero is running.
     */
    var isSendPasscode: Boolean = false
    /**
     * Holds at most one running timer, because startCountdown cancels the previous one before
     * replacing it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Assigned in initViewModel. Touching it earlier, through workflow, the listeners or
     * checkLegitimacy, throws UninitializedPropertyAccessException.
     */
    lateinit var accountViewModel: AccountLoginViewModel

    /**
     * 触发发送验证码
     */
    fun sendPasscode() {
        AccountReportHelper.report("CommonAccount", "安全检测 点击发送验证码")
        // The validate and captchaRequired observers fire on these writes but skip empty strings.
        // Clearing them therefore resets state without opening a captcha or resending.
        accountViewModel.validate.value = ""
        accountViewModel.captchaRequired.value = ""
        lastRequestPasscodeType = 0

        // Reads the field rather than the intent value, so an edited number is used when
        // canChangePhone allows editing.
        val phoneNumber = findViewById<LoginEditTextView>(ViewIds.PHONE_EDIT_TEXT).text
        // The 0 here matches the lastRequestPasscodeType reset just above.
        accountViewModel.requestPasscode(phoneNumber, getPasscodeType(), 0, getCountryCode())
    }

    /**
     * 触发发送语音验证码
     */
    fun requestVoicePasscode() {
        AccountReportHelper.report("CommonAccount", "安全检测 点击未收到验证码提示")
        voicePasscode(this)
    }

    /**
     * abstract method
     */
    abstract fun onClickNext()

    /**
     * 返回事件
     */
    open fun backPress() {
        // onKeyDown routes the hardware back key here as well, so an override changes both paths.
        finish()
    }

    /**
     * 提供验证类型
     */
    abstract fun getPasscodeType(): Int

    /**
     * 用于下一步返回逻辑链
     */
    abstract fun getSecurityLogicFunc(): SecurityLogicFunc

    /**
     * @return 安全检测的标题
     */
    abstract fun getSecurityDetectionTitle(): String

    /**
     * @return 安全检测的描述
     */
    abstract fun getSecurityDetectionDescription(): String

    /**
     * Created on first access, which is VerificationInputListener.onSuccess. getSecurityLogicFunc
     * is called only at that moment. The first callback feeds validate, and so validateObserver.
     * The second callback ignores its argument.
     */
    val workflow: LoginWorkflow by lazy {
        LoginABTestWorkflowFactory.create()
            .createWorkflow(
                ValidationCallbacks(
                    { validate: String -> accountViewModel.validate.value = validate },
                    { _: String? -> }
                ),
                getSecurityLogicFunc()
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layout.ACTIVITY_SECURITY_DETECTION)
        // Transparent status bar with dark icons, and content not fitted to the system windows.
        immersionBar
            .statusBarColor("#00000000")
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .init()

        phoneNumber = intent.getStringExtra(PHONE_NUMBER) ?: ""
        regionCode = intent.getStringExtra(REGION_CODE)
        canChangePhone = intent.getBooleanExtra(CAN_CHANGE_PHONE, false)

        // The order matters. captcha must exist before a captchaRequired emission calls
        // startCaptchaValidate, and accountViewModel must exist before initViews installs
        // listeners that read it.
        initCaptcha()
        initViewModel()
        initViews()
    }

    //在这里进行所有view的初始化
    open fun initViews() {

        //是否允许修改手机号码
        if (canChangePhone) {
            // An editable number gets phone input. Otherwise the country chooser is turned off and
            // the field takes account-style input.
            findViewById<LoginEditTextView>(ViewIds.PHONE_EDIT_TEXT).setEditTextInputType(LoginEditTextView.InputType.TYPE_PHONE)
        } else {
            findViewById<LoginEditTextView>(ViewIds.PHONE_EDIT_TEXT).setChooseCountryAble(canChangePhone)
            findViewById<LoginEditTextView>(ViewIds.PHONE_EDIT_TEXT).setEditTextInputType(LoginEditTextView.InputType.TYPE_ACCOUNT)
        }

        if (!TextUtils.isEmpty(regionCode)) {
            // Applied before the formatting below, because getCountryCode reads the code back from
            // this same field.
            findViewById<LoginEditTextView>(ViewIds.PHONE_EDIT_TEXT).setCountryCode(regionCode)
        }

        //初始化phone的样式
        val phoneEditText = findViewById<LoginEditTextView>(ViewIds.PHONE_EDIT_TEXT)
        phoneEditText.setEditTextContent(PhoneNumberFormatter.formatPhoneNumber(phoneNumber, getCountryCode()))
        phoneEditText.enableSoftInputOnFocus()

        findViewById<TextView>(ViewIds.NO_PASSCODE_HINT).setOnClickListener { requestVoicePasscode() }

        findViewById<Button>(ViewIds.CANT_RECEIVE_BUTTON).setOnClickListener { cantReceivePasscode() }

        // The click is reported before the fast-click check, so ignored double taps are still
        // reported.
        findViewById<Button>(ViewIds.NEXT_BUTTON).setOnClickListener {
            AccountReportHelper.report("CommonAccount", "安全检测 点击下一步")
            if (AccountAnalytics.isFastClick()) return@setOnClickListener
            onClickNext()
        }

        //输入框的监听事件
        val passcodeEditText = findViewById<LoginEditTextView>(ViewIds.PASSCODE_EDIT_TEXT)
        // This listener drives the next button directly. checkLegitimacy also sets that button, so
        // the last caller wins.
        passcodeEditText.setAccountEditTextListener(AccountEditTextListener())

        //phone number edit
        phoneEditText.addTextWatcher(PhoneInputWatcher())
        //passcodeEditText
        passcodeEditText.addTextWatcher(PasscodeInputWatcher())

        findViewById<TextView>(ViewIds.TITLE_TEXT).text = getSecurityDetectionTitle()
        findViewById<TextView>(ViewIds.DESCRIPTION_TEXT).text = getSecurityDetectionDescription()

        findViewById<ImageView>(ViewIds.BACK_IMAGE).setOnClickListener { backPress() }
        // initSpecialView sets the same listener again after it inflates its layout.
        findViewById<VerificationCodeInputView>(ViewIds.VERIFICATION_CODE_INPUT).setOnInputListener(VerificationInputListener())
    }

    /**
     * Callbacks from the passcode LoginEditTextView: enableAction and disableAction switch the
     * next button.
     */
    private inner class AccountEditTextListener : LoginEditTextView.AccountEditTextListener {
        override fun enableAction() {
            findViewById<Button>(ViewIds.NEXT_BUTTON).isEnabled = true
        }

        override fun disableAction() {
            findViewById<Button>(ViewIds.NEXT_BUTTON).isEnabled = false
        }

        override fun editState() {
            // do nothing
        }

        /**
         * The hint shows only while the passcode field is empty and cutDown has a value, which
         * includes 0 after a countdown ends.
         */
        override fun text(textBefore: String?) {
            val passcodeEditText = findViewById<LoginEditTextView>(ViewIds.PASSCODE_EDIT_TEXT)
            findViewById<TextView>(ViewIds.NO_PASSCODE_HINT).visibility =
                if (TextUtils.isEmpty(passcodeEditText.text) && accountViewModel.cutDown.value != null) View.VISIBLE else View.GONE
        }
    }

    //关联viewModel
    open fun initViewModel() {
        // ViewModelProviders.of(this) scopes the model to this activity, so cutDown and the other
        // values outlive a configuration change.
        accountViewModel = ViewModelProviders.of(this).get(AccountLoginViewModel::class.java)

        // For a positive second count, the action text is disabled and shows the remaining time.
        // The no-passcode hint also appears below 30 seconds while the passcode field is empty: 25
        // shows it, 45 leaves it as it was. This observer never hides the hint. At 0 the action is
        // re-enabled.
        val onCutdownChanged = Observer<Int> { second ->
            if (second > 0) {
                val actionTextView = findViewById<LoginEditTextView>(ViewIds.PASSCODE_EDIT_TEXT).actionTextView
                actionTextView.isEnabled = false
                actionTextView.text = String.format(getString(StringIds.ACCOUNT_PASSCODE_REFETCH2), second)
                actionTextView.setTextColor(Color.parseColor("#66FF3741"))
                if (second < 30
                    && findViewById<LoginEditTextView>(ViewIds.PASSCODE_EDIT_TEXT).text.isEmpty()) {
                    findViewById<TextView>(ViewIds.NO_PASSCODE_HINT).visibility = View.VISIBLE
                }
            } else {
                val actionTextView = findViewById<LoginEditTextView>(ViewIds.PASSCODE_EDIT_TEXT).actionTextView
                actionTextView.isEnabled = true
                actionTextView.text = getString(StringIds.FETCH_PASSCODE)
                actionTextView.setTextColor(ContextCompat.getColor(this, ColorIds.PASSCODE_ACTION_ENABLED))
            }
        }
        // Bound to this activity's lifecycle, so updates stop after destroy.
        accountViewModel.cutDown.observe(this, onCutdownChanged)

        // The result value is not inspected, so any emission, null included, restarts the
        // countdown.
        val sendPasscodeObserver = Observer<SendPasscodeResult?> { startCountdown() }
        accountViewModel.sendResult.observe(this, sendPasscodeObserver)

        // Reports every emission, but opens the captcha only for a non-empty value.
        val captchaObserver = Observer<String?> { validate ->
            AccountReportHelper.report("CommonAccount",
                "安全检测 需要图形验证码验证 " + accountViewModel.captchaRequired.value)

            if (validate != null && validate.isNotEmpty()) {
                startCaptchaValidate()
            }
        }

        accountViewModel.captchaRequired.observe(this, captchaObserver)

        // Runs on a non-empty validate from the captcha or the workflow. passcodeState 3 resends
        // the passcode on the last channel. State 0 validates the captcha with the stored token
        // and code. A null state or any other value does nothing.
        val validateObserver = Observer<String?> { validate ->
            if (validate != null && validate.isNotEmpty()) {
                val state = accountViewModel.passcodeState.value
                if (state != null && state == 3) {
                    val phoneNumber = findViewById<LoginEditTextView>(ViewIds.PHONE_EDIT_TEXT).text
                    accountViewModel.requestPasscode(phoneNumber, getPasscodeType(),
                        lastRequestPasscodeType, getCountryCode())
                } else if (state != null && state == 0) {
                    // A missing token or code is sent as an empty string.
                    val token = accountViewModel.captchaToken.value ?: ""
                    val captcha = accountViewModel.captchaCode.value ?: ""
                    accountViewModel.validateCaptcha(token, captcha, getCountryCode())
                }
            }
        }
        accountViewModel.validate.observe(this, validateObserver)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPress()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A resultCode of 1 finishes the activity, whatever requestCode was. Every result is still
        // passed to the phone field's handleCountryResult afterwards.
        if (resultCode == 1) {
            finish()
        }
        findViewById<LoginEditTextView>(ViewIds.PHONE_EDIT_TEXT).handleCountryResult(requestCode,
            resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Lets the open captcha dialog adjust to the new configuration. Nothing happens when
        // captcha is null.
        captcha?.changeDialogLayout()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after super, once the views exist. A missing key gives an empty display text.
        findViewById<LoginEditTextView>(ViewIds.PHONE_EDIT_TEXT).displayText = savedInstanceState.getString("SAVE_PHONE") ?: ""
        findViewById<LoginEditTextView>(ViewIds.PASSCODE_EDIT_TEXT).displayText = savedInstanceState.getString("SAVE_PASSCODE") ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the buttons each time the screen returns, for example after the country
        // chooser.
        checkLegitimacy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the displayed texts under the keys that onRestoreInstanceState reads.
        outState.putString("SAVE_PHONE", findViewById<LoginEditTextView>(ViewIds.PHONE_EDIT_TEXT).displayText)
        outState.putString("SAVE_PASSCODE", findViewById<LoginEditTextView>(ViewIds.PASSCODE_EDIT_TEXT).displayText)
    }

    /**
     * Captcha
     */
    private fun initCaptcha() {
        // CaptchaCallback holds the activity only weakly, so the captcha instance holding this
        // listener does not keep a destroyed activity alive.
        val listener: CaptchaListener = CaptchaCallback(this)
        captchaConfig = CaptchaHelper.createConfig(this, listener)
        captcha = Captcha.getInstance()?.init(captchaConfig)
    }

    /**
     * Counts down AccountConstants.COUNTDOWN_SECONDS in one-second ticks. The weak reference lets
     * the activity be collected while the timer is still running.
     */
    private class PasscodeCountdownTimer(activity: AbstractSecurityDetectionActivity) :
        CountDownTimer(AccountConstants.COUNTDOWN_SECONDS * 1000L, 1000L) {
        private val activityWeakReference = WeakReference(activity)

        override fun onTick(millisUntilFinished: Long) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                // Truncates toward zero, so 29,999 ms becomes 29.
                val seconds = (millisUntilFinished / 1000.0).toInt()
                activity.accountViewModel.cutDown.value = seconds
            }
        }

        override fun onFinish() {
            val activity = activityWeakReference.get()
            if (activity != null) {
                // The final 0 is what both cutDown observers treat as "countdown over".
                activity.accountViewModel.cutDown.value = 0
            }
        }
    }

    /**
     * Only onValidate is forwarded. Ready, error and close events are ignored.
     */
    private class CaptchaCallback(activity: AbstractSecurityDetectionActivity) : CaptchaListener {
        private val activityWeakReference = WeakReference(activity)

        override fun onReady() {
        }

        override fun onValidate(result: String, validate: String, msg: String) {
            val activity = activityWeakReference.get()
            if (activity != null) {
                activity.onValidateSuccess(result, validate)
            }
        }

        override fun onError(code: Int, msg: String) {
        }

        override fun onClose(closeType: Captcha.CloseType) {
        }
    }

    private class PhoneInputWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            // do nothing
        }

    }

    private inner class PasscodeInputWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            // Every passcode edit re-runs checkLegitimacy, which resets the next button and the
            // action text.
            checkLegitimacy()
        }
    }

    /**
     * 当需要做图形验证的时候调用此接口
     */
    private fun startCaptchaValidate() {
        captcha?.validate()
    }

    /**
     * 验证图形验证码是否通过
     */
    @Synchronized
    private fun onValidateSuccess(result: String, validate: String) {
        if ("true" == result.trim { it <= ' ' }.lowercase(Locale.ROOT) && !TextUtils.isEmpty(validate)) {
            AccountReportHelper.report("CommonAccount", "安全检测 图形验证码验证 成功")
            runOnUiThread { accountViewModel.validate.value = validate }
        } else {
            AccountReportHelper.report("CommonAccount", "安全检测 图形验证码验证 失败")
        }
    }

    /**
     * 启动验证码发送的倒计时
     */
    private fun startCountdown() {
        // Cancelling first keeps a single timer writing cutDown, and the new one starts from the
        // full duration.
        countDownTimer?.cancel()
        countDownTimer = PasscodeCountdownTimer(this)
        countDownTimer?.start()
    }

    override fun onDestroy() {
        // Cancelling the timer stops ticks from writing into the view model after the activity is
        // gone.
        captcha?.destroy()

        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * 无法获取验证码的处理
     */
    fun cantReceivePasscode() {
        AccountReportHelper.report("CommonAccount", "安全检测 点击无法获取验证码")
        AccountReportHelper.reportCantReceive()

        ForgetPasswordTipsActivity.start(this)
    }

    //语音验证码弹框
    private fun voicePasscode(activity: Activity) {
        // A passcode is requested only when the dialog reports the Cancel click type. In that case
        // lastRequestPasscodeType becomes 1, so a captcha-driven retry also uses voice.
        val dialog: CommonDialog? = AccountAnalytics.showVoicePasscodeDialog(activity,
            getCountryCode()) { type ->
            if (CommonDialog.CommonDialogClickType.Cancel == type) {
                AccountReportHelper.report("CommonAccount", "安全检测 点击获取语音验证码")
                lastRequestPasscodeType = 1
                accountViewModel.requestPasscode(
                    findViewById<LoginEditTextView>(ViewIds.PHONE_EDIT_TEXT).text,
                    getPasscodeType(), 1, getCountryCode())
            }
        }
        // The dialog may be null. When it is not, its message is left-aligned.
        val messageView: TextView? = dialog?.messageView()
        if (messageView != null) {
            messageView.gravity = Gravity.LEFT
        }
    }

    //检测是手机号码和验证码是否合法
    private fun checkLegitimacy(): Boolean {
        //phone
        val phone = findViewById<LoginEditTextView>(ViewIds.PHONE_EDIT_TEXT).text
        val passcode = findViewById<LoginEditTextView>(ViewIds.PASSCODE_EDIT_TEXT).text
        val phoneSuccess = LoginValidator.isPhoneValid(phone, getCountryCode())
        val passcodeSuccess = LoginValidator.validatePasscode(passcode)
        MyLogger.d("account: checkLegitimacy " + phoneSuccess + passcodeSuccess)

        // The next button follows phone validity alone, the action text also waits for a running
        // countdown to end; passcodeSuccess only goes to the log.
        val codeSuccess = LoginValidator.isPhoneValid(phone, getCountryCode())
        // A null cutDown counts as 0. With a valid phone and cutDown 12, the action text stays
        // disabled while next is enabled. With cutDown 0, the action text is enabled as well.
        val cutDown = accountViewModel.cutDown.value
        findViewById<LoginEditTextView>(ViewIds.PASSCODE_EDIT_TEXT).actionTextView.isEnabled =
            codeSuccess && (cutDown ?: 0) <= 0

        // While counting down, the colour is left to the cutDown observer. Otherwise the colour
        // follows phone validity.
        if (cutDown != null && cutDown > 0) {
            findViewById<Button>(ViewIds.NEXT_BUTTON).isEnabled = codeSuccess
        } else if (codeSuccess) {
            findViewById<LoginEditTextView>(ViewIds.PASSCODE_EDIT_TEXT).actionTextView
                .setTextColor(ContextCompat.getColor(this, ColorIds.PASSCODE_ACTION_ENABLED))
        } else if (!codeSuccess) {
            findViewById<LoginEditTextView>(ViewIds.PASSCODE_EDIT_TEXT).actionTextView
                .setTextColor(Color.parseColor("#66FF3741"))
        }
        findViewById<Button>(ViewIds.NEXT_BUTTON).isEnabled = codeSuccess
        return codeSuccess
    }

    fun getCountryCode(): String {
        // Nullable lookup, so a layout without the phone field yields an empty code instead of
        // throwing.
        val loginEditTextView: LoginEditTextView? = findViewById(ViewIds.PHONE_EDIT_TEXT)
        if (loginEditTextView != null) {
            val value: String? = loginEditTextView.getCountryCode()
            if (value != null) return value
        }
        return ""
    }

    //初始化用新的ui
    protected fun initSpecialView() {
        // Inflating with a null root drops the XML root layout params, so explicit match-parent
        // params are passed here.
        findViewById<FrameLayout>(ViewIds.SPECIAL_PASSCODE_LAYOUT).addView(
            LayoutInflater.from(this).inflate(Layout.SPECIAL_PASSCODE_CONTENT, null),
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        //设置passcode的监听
        findViewById<VerificationCodeInputView>(ViewIds.VERIFICATION_CODE_INPUT).setOnInputListener(VerificationInputListener())

        val onCutDownChanged = Observer<Int> { seconds ->
            val sendPasscode: Boolean
            if (seconds > 0) {
                val sendPasscodeView = findViewById<TextView>(ViewIds.SEND_PASSCODE_TEXT)
                sendPasscodeView.isEnabled = false
                sendPasscodeView.text = String.format(this.getString(StringIds.ACCOUNT_PASSCODE_REFETCH4), seconds)
                sendPasscodeView.setTextColor(Color.parseColor("#B2B7C1"))
                // Uses <= 30, while the old layout's hint uses < 30. At exactly 30 seconds only
                // the voice text appears.
                if (seconds <= 30) {
                    findViewById<TextView>(ViewIds.VOICE_PASSCODE_TEXT).visibility = View.VISIBLE
                }
                sendPasscode = true
            } else {
                val sendPasscodeView = findViewById<TextView>(ViewIds.SEND_PASSCODE_TEXT)
                sendPasscodeView.isEnabled = true
                sendPasscodeView.text = this.getString(StringIds.FETCH_PASSCODE)
                sendPasscodeView.setTextColor(ContextCompat.getColor(this, ColorIds.SEND_PASSCODE_ENABLED))
                sendPasscode = false
            }
            isSendPasscode = sendPasscode
        }
        accountViewModel.cutDown.observe(this, onCutDownChanged)
        // Fast clicks are ignored here before sendPasscode runs.
        findViewById<TextView>(ViewIds.SEND_PASSCODE_TEXT).setOnClickListener {
            if (AccountAnalytics.isFastClick()) return@setOnClickListener
            sendPasscode()
        }

        findViewById<TextView>(ViewIds.VOICE_PASSCODE_TEXT).setOnClickListener { requestVoicePasscode() }
    }

    /**
     * 输入验证码的监听
     */
    private inner class VerificationInputListener : VerificationCodeInputView.OnInputListener {

        override fun onInput(code: String?) {
            // do nothing
        }

        override fun onSuccess(code: String?) {
            // An empty or null code is not passed on. A non-empty one reaches the workflow,
            // creating it if needed.
            if (!code.isNullOrEmpty()) workflow.setPasscode(code)
        }
    }

    //是否显示隐藏老的view
    protected fun showOldLayout(show: Boolean) {
        // INVISIBLE keeps the old layout's space in the layout, unlike GONE.
        findViewById<ConstraintLayout>(ViewIds.OLD_LAYOUT).visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    //隐藏旧页面的部分view，用于在新的子页面进行隐藏
    protected fun hideSomeOldView() {
        //输入验证码隐藏
        findViewById<LoginEditTextView>(ViewIds.PASSCODE_EDIT_TEXT).visibility = View.GONE
        findViewById<TextView>(ViewIds.NO_PASSCODE_HINT).visibility = View.VISIBLE

        findViewById<TextView>(ViewIds.NO_PASSCODE_HINT).text = "无法接收验证码"
        findViewById<TextView>(ViewIds.NO_PASSCODE_HINT).setOnClickListener {
            if (AccountAnalytics.isFastClick()) return@setOnClickListener
            cantReceivePasscode()
        }
        //描述隐藏
        findViewById<TextView>(ViewIds.DESCRIPTION_TEXT).visibility = View.GONE
        findViewById<Button>(ViewIds.CANT_RECEIVE_BUTTON).visibility = View.GONE

        findViewById<LoginEditTextView>(ViewIds.PHONE_EDIT_TEXT).showDevideLine = true

        //修改下一步按钮的位置
        val nextButton = findViewById<Button>(ViewIds.NEXT_BUTTON)
        // The cast holds only while the next button's parent is a ConstraintLayout. Otherwise it
        // throws ClassCastException.
        val layoutParams = nextButton.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = resources.getDimensionPixelOffset(DimenIds.NEXT_BUTTON_TOP_MARGIN)
        // Assigning the params back asks the button to lay itself out again with the new margin.
        nextButton.layoutParams = layoutParams
    }

    private val immersionBar: ImmersionBar by lazy { ImmersionBar.with(this) }

    /**
     * Observer提供特殊的View状态
     */
    private val specialViewVisibilityObserver by lazy {
        // Shared by both controllers below. State 0 shows the old layout, any other non-null state
        // makes it invisible, and null is ignored.
        Observer<Int?> { state ->
            if (state != null) {
                showOldLayout(state == 0)
            }
        }
    }

    // 使用新的Ui界面登录
    val specialPasscodeLayout: SpecialLayoutController by lazy {
        // Created on first access, with the shared visibility observer handed to the controller.
        val specialLayoutController = SpecialLayoutController(findViewById<FrameLayout>(ViewIds.SPECIAL_PASSCODE_LAYOUT))
        specialLayoutController.addObserver(specialViewVisibilityObserver)
        specialLayoutController
    }

    val specialShanyanLayout: SpecialLayoutController by lazy {
        // Same construction as specialPasscodeLayout, but over SPECIAL_SHANYAN_LAYOUT. Both
        // controllers drive the one old layout through the same observer.
        val specialLayoutController = SpecialLayoutController(findViewById<FrameLayout>(ViewIds.SPECIAL_SHANYAN_LAYOUT))
        specialLayoutController.addObserver(specialViewVisibilityObserver)
        specialLayoutController
    }
}
