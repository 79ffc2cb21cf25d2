/*
 * Runs a passcode check that must pass before a new password can be set. onCreate reports which of
 * three page variants opened and starts the inherited workflow. onClickNext sends the passcode if
 * none has been sent, shows the passcode panel and fills its tips with the country code and phone
 * text. An entered passcode reaches changePassword, which asks accountViewModel to verify it. On
 * success it opens SetNewPasswordActivity and hides the panel, and on either outcome it re-enables
 * the input view.
 */
package com.callaria.superclass.account

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.callaria.superclass.account.passcode.VerificationCodeInputView
import com.callaria.superclass.account.securitydetection.AbstractSecurityDetectionActivity
import com.callaria.superclass.account.statistical.AccountReportHelper
import com.callaria.superclass.common.pagetracker.PageTracker
import securitylogic.SecurityLogicFunc

@Route(path = "/account/ChangePasswordActivity")
class ChangePasswordActivity : AbstractSecurityDetectionActivity() {
    /**
     * Read once from the launch intent. When the extra is absent it is false, which selects the
     * SetupPassword report branch and is the value forwarded to SetNewPasswordActivity.
     */
    private val resetPassword: Boolean by lazy {
        intent.getBooleanExtra(ChangePasswordActivity.RESET_PASSWORD, false)
    }
    override fun getPasscodeType(): Int = 2
    override fun getSecurityDetectionTitle(): String {
            return getString(R.string.password_find_title)
        }
    override fun getSecurityDetectionDescription(): String {
            return getString(R.string.seccurity_detection_tips)
        }

    private val inputListener: CodeInputListener by lazy {
        CodeInputListener(this)
    }

    companion object {
        const val RESET_PASSWORD = "resetPasword"
    }

    /**
     * The second callback receives the entered passcode and hands it to changePassword; the first
     * does nothing.
     */
    override fun getSecurityLogicFunc(): SecurityLogicFunc = SecurityLogicFunc({ }, { passcode ->
            changePassword(passcode)
        })

    override fun onClickNext() {
        // Repeated Next taps do not send another passcode while isSendPasscode is set; the panel
        // is still shown again.
        if (!this.isSendPasscode) {
            this.sendPasscode()
        }
        this.findViewById<FrameLayout>(R.id.passcode_layout).visibility = View.VISIBLE
        this.findViewById<VerificationCodeInputView>(R.id.verification_code_input).showKeyboard()
        val phoneText = getString(
            R.string.passcode_sent_tips,
            getCountryCode(),
            this.findViewById<LoginEditTextView>(R.id.phone_edit_view).text
        )
        this.findViewById<TextView>(R.id.passcode_tips).text = phoneText
        AccountReportHelper.reportNextClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccountReportHelper.reportPageEnter()
        PageTracker.track(this, "")
        // Exactly one event is reported: resetPassword true with canChangePhone true gives
        // ForgetPassword, true with false gives ResetPassword, and false gives SetupPassword
        // whatever canChangePhone is.
        if (resetPassword && canChangePhone) {
            AccountReportHelper.reportEvent("ForgetPassword", "忘记密码页面打开")
        } else if (resetPassword && !canChangePhone) {
            AccountReportHelper.reportEvent("ResetPassword", "修改密码页面打开")
        } else if (!resetPassword) {
            AccountReportHelper.reportEvent("SetupPassword", "设置密码页面打开")
        }
        this.findViewById<TextView>(R.id.phone_input_tips).visibility = View.GONE
        workflow.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        AccountReportHelper.reportPageExit()
    }

    override fun backPress() {
        // A back press while the panel is visible only hides it (INVISIBLE, not GONE); the next
        // back press falls through to the inherited behavior.
        if (this.findViewById<FrameLayout>(R.id.passcode_layout).visibility == View.VISIBLE) {
            this.findViewById<FrameLayout>(R.id.passcode_layout).visibility = View.INVISIBLE
        } else {
            super.backPress()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key so it always goes through backPress rather than the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.backPress()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from SetNewPasswordActivity, starts with an empty code
        // and the keyboard open.
        this.findViewById<VerificationCodeInputView>(R.id.verification_code_input).clearCode()
        this.findViewById<VerificationCodeInputView>(R.id.verification_code_input).showKeyboard()
    }

    /**
     * CodeInputListener disables the input view before calling this; both callbacks re-enable it
     * so another attempt can be made.
     */
    fun changePassword(passcode: String) {
        this.accountViewModel.verifyPasscode(
            this.findViewById<LoginEditTextView>(R.id.phone_edit_view).text,
            passcode,
            getCountryCode(),
            {
                SetNewPasswordActivity.launch(
                    this,
                    this.findViewById<LoginEditTextView>(R.id.phone_edit_view).text,
                    passcode,
                    resetPassword
                )
                this.findViewById<VerificationCodeInputView>(R.id.verification_code_input).isEnabled = true
                this.findViewById<FrameLayout>(R.id.passcode_layout).visibility = View.INVISIBLE
            },
            {
                this.findViewById<VerificationCodeInputView>(R.id.verification_code_input).isEnabled = true
            }
        )
    }
}
