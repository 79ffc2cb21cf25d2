/*
 * Runs the passcode entry step of the login flow. It shows the phone number with its country code,
 * hands typed codes to a listener, and lets the user ask for a new code or open a help dialog.
 * State is shared through accountViewModel: its phoneNumber and countdown live data drive the
 * number label and the retry button, and sendPasscode is called from both the retry button and the
 * dialog. Views are found through requireView, so setup runs from onViewCreated. The keyboard
 * follows hide, show and resume events while the workflow sits on this step.
 */
package com.callaria.superclass.account.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.callaria.superclass.account.AccountAnalytics
import com.callaria.superclass.account.AccountResources
import com.callaria.superclass.account.LoginActivity
import com.callaria.superclass.account.passcode.VerificationCodeInputView
import com.callaria.superclass.account.statistical.AccountReportHelper
import com.callaria.superclass.common.util.PhoneNumberFormatter
import com.callaria.superclass.ui.dialog.CommonDialog

class LoginVerificationCodeFragment : LoginFragment() {

    /**
     * Built on the first tap of the not-received link. The cancel button shows only for mainland
     * country codes and is hidden otherwise; tapping it sends one more passcode request for the
     * current phone number before closing.
     */
    private val passcodeTipsDialog by lazy {
        CommonDialog(context, AccountResources.Styles.passcodeTipsDialog).apply {
            val title = this@LoginVerificationCodeFragment.context?.getString(AccountResources.StringIds.accountPasscodeTips) ?: ""
            val dialogTitle = SpannableString(title)
            // The bold span runs from 0 to the title length. With no context the title is empty,
            // so the span covers nothing.
            dialogTitle.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                title.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setTitle(dialogTitle)
            setMessageRes(AccountResources.StringIds.passcodeTipsContent)
            setOkTextRes(AccountResources.StringIds.passcodeTipsOk)
            if (PhoneNumberFormatter.isMainland(countryCode)) {
                setCancelTextRes(AccountResources.StringIds.passcodeTipsCancel)
            } else {
                setCancelVisible(false)
            }
            // Every click type closes the dialog, but only Ok and Cancel report an event first.
            setClickListener { type ->
                when (type) {
                    CommonDialog.CommonDialogClickType.Cancel -> {
                        AccountReportHelper.reportTipsDialogCancel()
                        accountViewModel.sendPasscode(
                            accountViewModel.phoneNumber().value.toString(),
                            3,
                            1,
                            countryCode
                        )
                        dismiss()
                    }
                    CommonDialog.CommonDialogClickType.Ok -> {
                        AccountReportHelper.reportTipsDialogOk()
                        dismiss()
                    }
                    else -> {
                        dismiss()
                    }
                }
            }

            // The lazy initializer runs once, so this line runs only when the dialog is first
            // built.
            val tipsView: TextView = requireView().findViewById(AccountResources.ViewIds.passcodeNotReceived)
            tipsView.isEnabled = true
        }
    }

    /**
     * The entered code and the error text are cleared before the request so old values do not stay
     * on screen. A null phone number is sent as an empty string.
     */
    private fun getPasscode() {
        accountViewModel.passcode().value = ""
        accountViewModel.errorMessage().value = ""

        accountViewModel.sendPasscode(accountViewModel.phoneNumber().value ?: "", 3, 0, countryCode)
    }

    //init view
    private fun initViews() {
        val phoneView: TextView = requireView().findViewById(AccountResources.ViewIds.phoneNumber)
        phoneView.text = getString(AccountResources.StringIds.phoneNumberFormat, countryCode, accountViewModel.phoneNumber().value)
        val passcodeInputView: VerificationCodeInputView? = requireView().findViewById(AccountResources.ViewIds.passcodeInput)
        passcodeInputView?.setOnInputListener(inputListener)

        // Both views are captured here and reused by their click handlers.
        val retryCodeView: TextView = requireView().findViewById(AccountResources.ViewIds.getPasscode)
        val tipsView: TextView = requireView().findViewById(AccountResources.ViewIds.passcodeNotReceived)
        retryCodeView.setOnClickListener {
            // Ignore repeated taps in quick succession
            if (AccountAnalytics.isFastClick()) {
                return@setOnClickListener
            }
            AccountReportHelper.reportClickEvent("PasscodeLogin", "点击获取验证码")
            AccountReportHelper.reportGetPasscodeClick()
            getPasscode()
        }
        tipsView.setOnClickListener {
            AccountReportHelper.reportClickEvent("PasscodeLogin", "点击未收到验证码")
            AccountReportHelper.reportNotReceivedClick()
            AccountReportHelper.reportTipsDialogShow()
            passcodeTipsDialog.show()
        }

    }

    /**
     * A single listener, created on first use, holds this fragment so it can reach workflow when a
     * code is complete.
     */
    private val inputListener by lazy { PasscodeInputListener(this) }

    private fun initDataObserver() {
        // A positive value disables the retry button and shows the seconds left. Below 30 it also
        // reveals the not-received link; at 29, for example, the link appears and the button shows
        // the countdown text for 29. Zero or less makes the button visible and enabled again, with
        // its normal label and color.
        accountViewModel.countdown().observe(viewLifecycleOwner) {
            if (it > 0) {
                if (it < 30) {
                    val tipsView: TextView = requireView().findViewById(AccountResources.ViewIds.passcodeNotReceived)
                    tipsView.isVisible = true
                }
                val retryCodeView: TextView = requireView().findViewById(AccountResources.ViewIds.getPasscode)
                retryCodeView.isEnabled = false
                retryCodeView.text = getString(AccountResources.StringIds.passcodeCountdown, it.toString())
                retryCodeView.setTextColor(Color.parseColor("#B2B7C1"))
            } else {
                val retryCodeView: TextView = requireView().findViewById(AccountResources.ViewIds.getPasscode)
                retryCodeView.isVisible = true
                retryCodeView.isEnabled = true
                retryCodeView.text = getString(AccountResources.StringIds.getPasscode)
                // The enabled color is set only while a context is attached, because
                // requireContext throws otherwise.
                context?.let {
                    retryCodeView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            AccountResources.ColorIds.getPasscodeEnabled
                        )
                    )
                }
            }
        }
        // Updates the label set in initViews whenever the phone number changes later.
        accountViewModel.phoneNumber().observe(viewLifecycleOwner) {
            val phoneView: TextView = requireView().findViewById(AccountResources.ViewIds.phoneNumber)
            phoneView.text = getString(AccountResources.StringIds.phoneNumberFormat, countryCode, it)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The workflow picks the layout by this step's name, the same key used in onResume and by
        // the input listener.
        return inflater.inflate(workflow.getLayoutId("LoginVerificationCodeFragment"), container, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Any failure in the lookup or the keyboard call is caught and printed, so a visibility
        // change cannot crash the screen.
        try {
            if (hidden) requireView().findViewById<VerificationCodeInputView>(AccountResources.ViewIds.passcodeInput).hideKeyboard() else requireView().findViewById<VerificationCodeInputView>(AccountResources.ViewIds.passcodeInput).showKeyboard()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard opens only when the workflow's current step is this one, so resuming while
        // another step is active leaves it closed.
        if (workflow.currentStep() == "LoginVerificationCodeFragment") {
            requireView().findViewById<VerificationCodeInputView>(AccountResources.ViewIds.passcodeInput)?.showKeyboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initDataObserver()
    }

    /**
     * The host activity is cast to LoginActivity, and a null country code becomes an empty string.
     */
    override fun getCountryCode(): String = (activity as LoginActivity).getCountryCode() ?: ""
}
