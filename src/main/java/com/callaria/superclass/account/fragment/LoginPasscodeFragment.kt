/*
 * Runs the phone-number and SMS-passcode login screen. It inflates a layout chosen by the shared
 * workflow and wires taps that switch login fragments or request a passcode. It keeps the phone
 * field and accountViewModel in sync in both directions: the watcher pushes typed text in, and the
 * observer writes back only differing values. checkLegitimacy sets whether the get-passcode button
 * is enabled, and setup, unhiding, typing and country selection all rerun it. Time on the page is
 * measured from startTimeMillis and reported when the screen pauses or is hidden.
 */
package com.callaria.superclass.account.fragment

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import com.callaria.superclass.account.AccountAnalytics
import com.callaria.superclass.account.LoginActivity
import com.callaria.superclass.account.LoginEditTextView
import com.callaria.superclass.account.LoginValidator
import com.callaria.superclass.account.R
import com.callaria.superclass.account.statistical.AccountReportHelper
import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.base.extensions.dp
import com.callaria.superclass.base.logger.MyLogger
import com.callaria.superclass.common.util.ActivityHelper
import com.callaria.superclass.common.util.DurationFormatter
import com.callaria.superclass.ui.dialog.CommonDialog
import com.callaria.superclass.ui.utils.ShapeDrawable
import bb.PageDurationReporter

/**
 * 手机号验证码登录界面
 */
class LoginPasscodeFragment: LoginFragment(), LifecycleObserver {

    /**
     * Dismissed in onDestroy if it is still showing.
     */
    private var passcodeTipsDialog: CommonDialog? = null

    /**
     * Kept as one instance so the same object added in initViews can be removed in onDestroyView.
     */
    private val phoneTextWatcher = PhoneTextWatcher(this)

    /**
     * Reads the fragment's view on every change, so it must only fire between onViewCreated and
     * onDestroyView, when requireView succeeds.
     */
    class PhoneTextWatcher(private val fragment: LoginPasscodeFragment) : TextWatcher {
        override fun afterTextChanged(s: Editable?) = Unit

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // The sum is zero only when nothing was removed or inserted. Typing one digit gives
            // before=0 and count=1, so the field's full text is pushed to the view model.
            if(before + count != 0) {
                MyLogger.d("account: phoneNumber setValue $text")
                fragment.accountViewModel.phoneNumber.value = fragment.requireView().findViewById<LoginEditTextView>(R.id.et_phone).text
                MyLogger.d("accountphoneNumber: passcode onTextChanged: ${fragment.accountViewModel.phoneNumber.value}")
            }
            // checkLegitimacy, called next, sets this same flag again from the validator, so its
            // result is the one that stands.
            fragment.requireView().findViewById<TextView>(R.id.passcode_get_tv).isEnabled = (text != null && text.count() == fragment.requireView().findViewById<LoginEditTextView>(R.id.et_phone).maxLengthFromType)
            fragment.checkLegitimacy()
        }
    }

    /**
     * Validates the field text with getCountryCode, updates the button state and returns the
     * result to callers.
     */
    fun checkLegitimacy(): Boolean {
        val phoneNumber = requireView().findViewById<LoginEditTextView>(R.id.et_phone).text
        val isValidPhone = LoginValidator.isValidPhone(phoneNumber, countryCode)
        requireView().findViewById<TextView>(R.id.passcode_get_tv).isEnabled = isValidPhone
        return isValidPhone
    }

    private fun dismissDialog() {
        // Does nothing when no dialog has been set.
        passcodeTipsDialog?.run {
            if (this.isShowing) {
                dismiss()
            }
        }
    }

    /**
     * 初始化UI样式和内容
     */
    private fun initViews() {
        // 去密码登录
        requireView().findViewById<TextView>(R.id.tv_login_passcode).setOnClickListener {
            // Reports two analytics events, then asks the workflow to switch to the fragment
            // registered under that name.
            AccountReportHelper.reportPasswordLoginClick()
            AccountReportHelper.reportClick("PasscodeLogin", "点击密码登录")
            workflow.switchToFragment("LoginPasswordFragment")
        }

        // 获取短信验证码
        requireView().findViewById<TextView>(R.id.passcode_get_tv).setOnClickListener {
            // Drops repeated taps before any report or send happens.
            if (AccountAnalytics.isFastClick()) return@setOnClickListener
            AccountReportHelper.reportClick("PasscodeLogin", "点击获取验证码")
            AccountReportHelper.reportGetPasscodeClick()

            // Null-checked because the fragment may have lost its activity.
            activity?.run {
                ActivityHelper.hideSoftInput(this)
            }
            // The result comes back through the sendPasscodeResult observer, which starts the
            // countdown.
            workflow.sendPasscode("LoginPasscodeFragment")
        }

        // 一键登录 UI
        requireView().findViewById<Button>(R.id.bt_shan_yan_login).setOnClickListener {
            AccountReportHelper.reportClick("PasscodeLogin", "点击一键登录")
            workflow.switchToFragment("LoginShanYanFragment")
        }

        // Styling runs before the watcher is attached.
        initLoginEditViewStyle()
        requireView().findViewById<LoginEditTextView>(R.id.et_phone).addTextWatcher(phoneTextWatcher)

        // 隐藏用户协议布局
        requireView().findViewById<LinearLayout>(R.id.passcode_login_agreement_layout).visibility = View.INVISIBLE

        // LinkMovementMethod lets clickable spans in the agreement text react to taps.
        requireView().findViewById<TextView>(R.id.tv_passcode_rule).run {
            val content = getString(R.string.login_agreement_title)
            text = getAgreementText(content)
            movementMethod = LinkMovementMethod.getInstance()
        }

        requireView().findViewById<LinearLayout>(R.id.passcode_agreement).also {
            it.setOnClickListener {
                // A null value counts as unchecked, so the first tap sets it to true.
                val current = accountViewModel.agreementChecked.value == true
                accountViewModel.agreementChecked.value = !current
            }
        }
        // Sets the initial button state for any text already in the field.
        checkLegitimacy()
    }

    /**
     * 初始化ViewModel数据
     */
    private fun initViewModel() {
        // Writes back only when the text differs, so values that came from the watcher do not
        // reset the field.
        accountViewModel.phoneNumber.observe(viewLifecycleOwner) { phoneNumber ->
            if (requireView().findViewById<LoginEditTextView>(R.id.et_phone)?.displayText != phoneNumber) {
                requireView().findViewById<LoginEditTextView>(R.id.et_phone)?.displayText = phoneNumber
                MyLogger.d("accountphoneNumber: passcode observe: $phoneNumber")
            }
        }

        // Every emission starts the countdown on the host activity, which the cast requires to be
        // a LoginActivity.
        accountViewModel.sendPasscodeResult.observe(viewLifecycleOwner) {
            (activity as LoginActivity).startCountdown()
        }

        // For example, 60 keeps the button disabled, while 0 or a negative value enables it.
        accountViewModel.countdown.observe(viewLifecycleOwner) { secondsLeft ->
            workflow.setPasscodeButtonEnabled(secondsLeft <= 0)
        }

        accountViewModel.agreementChecked.observe(viewLifecycleOwner) {
            // Swaps the checkbox image on every change of the flag.
            requireView().findViewById<ImageView>(R.id.img_agreement).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if(it) R.drawable.ic_agreement_checked else R.drawable.ic_agreement_unchecked
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Layout id comes from the workflow keyed by this fragment's name.
        return inflater.inflate(workflow.getLayoutId("LoginPasscodeFragment"), container, false)
    }

    override fun onPause() {
        super.onPause()
        // isVisible is false while hidden, so a hidden page is not reported again here;
        // onHiddenChanged already reported it.
        if (isVisible) {
            val duration = SystemClock.elapsedRealtime() - startTimeMillis
            PageDurationReporter.reportPageDuration(DurationFormatter.format(duration), "手机号验证码登录")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Any failure in reporting or validation is printed, not thrown.
        try {
            if (hidden) {
                val duration = SystemClock.elapsedRealtime() - startTimeMillis
                PageDurationReporter.reportPageDuration(DurationFormatter.format(duration), "手机号验证码登录")
            } else {
                checkLegitimacy()
                // Restarts the timer so the next report covers only this shown span. For example,
                // shown at 10000 ms and hidden at 25000 ms reports 15000 ms.
                startTimeMillis = SystemClock.elapsedRealtime()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initViews runs its first validation.
        initViewModel()
        initViews()
        // The phone field itself follows the view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(requireView().findViewById<LoginEditTextView>(R.id.et_phone))

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when the view or field is missing.
        outState.putString(SAVE_PHONE, view?.findViewById<LoginEditTextView>(R.id.et_phone)?.displayText)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // Runs only with a saved bundle; a missing key becomes an empty string.
            requireView().findViewById<LoginEditTextView>(R.id.et_phone).displayText = it.getString(SAVE_PHONE) ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is still reachable here, so the watcher is detached.
        requireView().findViewById<LoginEditTextView>(R.id.et_phone).detachTextWatcher(phoneTextWatcher)
    }

    override fun onDestroy() {
        // The dialog is closed before the fragment finishes destroying.
        dismissDialog()
        super.onDestroy()
    }

    override fun getCountryCode(): String {
        // Returns an empty string when there is no view or no code.
        view?.findViewById<LoginEditTextView>(R.id.et_phone)?.getCountryCode()?.let { return it }
        return ""
    }

    /**
     * Passes the activity result to the field. The callback runs only when the field hands back a
     * code, and it then revalidates with the new country.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, onCountryCode: ((String) -> Unit)? = null) {
        requireView().findViewById<LoginEditTextView>(R.id.et_phone).handleCountryResult(requestCode, resultCode, data) { code ->
            onCountryCode?.invoke(code)
            checkLegitimacy()
        }
    }

    private fun initLoginEditViewStyle() {
        // Only the "ketang" label gets this styling; others keep the layout's own look.
        if (IAppContext.get().appLabel != "ketang") { return }
        requireView().findViewById<LoginEditTextView>(R.id.et_phone)?.run {
            background = ShapeDrawable.ShapeDrawableBuilder()
                .setCornerRadius(24.dp)
                .setSolidColor(ContextCompat.getColor(requireContext(), R.color.login_edit_bg))
                .build()
            showDevideLine = false
            setPadding(12.dp, paddingTop, 12.dp, paddingBottom)
            val params = layoutParams
            // The height is changed through a copy of layoutParams and assigned back so the view
            // applies it.
            params.height = 44.dp
            layoutParams = params
        }
    }

    override fun getLoginAgreementLayout(): View {
        return requireView().findViewById<LinearLayout>(R.id.passcode_login_agreement_layout)
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onViewStateRestored.
         */
        private const val SAVE_PHONE = "SAVE_PHONE"
    }
}
