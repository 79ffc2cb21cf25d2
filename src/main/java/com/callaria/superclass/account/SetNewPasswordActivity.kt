/*
 * Collects a new password for the phone number and passcode passed in as intent extras, checks it
 * as it is typed, and submits it through AccountPasswordViewModel. launch starts the screen for a
 * result. onCreate reads the extras, registers the profile observer, then wires the button and the
 * text watcher. Each edit runs refreshTipsText, which sets the hint and enables the next button
 * only for a password of at least 8 characters that LoginValidator accepts. When the view model
 * emits a UserProfile, the observer completes login, reports it, returns RESULT_FIRST_USER and
 * closes the screen.
 */
package com.callaria.superclass.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.callaria.superclass.account.statistical.AccountReportHelper
import com.callaria.superclass.common.account.UserProfile
import com.callaria.superclass.common.pagetracker.PageTracker
import com.callaria.superclass.common.util.ActivityHelper
import com.callaria.superclass.ui.base.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmStatic

@Route(path = "/account/set_password")
class SetNewPasswordActivity : BaseActivity() {
    private lateinit var accountPasswordViewModel: AccountPasswordViewModel
    private lateinit var immersionBar: ImmersionBar //状态栏颜色
    /**
     * The next four fields are filled in onCreate from the extras. They are then sent unchanged
     * with the typed password on each submit.
     */
    var phoneNumber = ""
    var passcode = ""
    var lastPassword = ""
    var resetPassword = false

    /**
     * This must run before any tap on the next button, because the click listener reads the
     * lateinit view model. onCreate calls it ahead of initViews for that reason.
     */
    private fun initViewModel() {
        //获取ViewModel
        accountPasswordViewModel =
            ViewModelProviders.of(this).get(AccountPasswordViewModel::class.java)
        //监听设置密码的结果
        accountPasswordViewModel.getUserProfile().observe(this, object : Observer<UserProfile> {
            // Runs each time the view model publishes a profile, while the activity is at least
            // started. The submit call is what leads to that publish.
            override fun onChanged(userProfile: UserProfile) {
                // The password passed here is read again from the input box at emit time, not
                // taken from lastPassword.
                AccountLoginHelper.onLoginSuccess(
                    this@SetNewPasswordActivity,
                    userProfile,
                    phoneNumber,
                    findViewById<LoginEditTextView>(R.id.login_input_view).text
                )

                // The action type is "3" when the screen was opened for a password reset and "2"
                // otherwise.
                AccountAnalytics.reportLoginResult(
                    this@SetNewPasswordActivity, mapOf(
                        "" to userProfile.session_id,
                        "actionType" to if (resetPassword) AccountConstants.CODE_THREE else AccountConstants.CODE_TWO,
                        "regionCode" to userProfile.regionCode
                    )
                )

                // A launching activity that used RESULT_FIRST_USER as its request code gets that
                // same value back as the result code, but only on this success path.
                setResult(RESULT_FIRST_USER, Intent())
                finish()
            }

        })
    }

    private fun initViews() {
        findViewById<Button>(R.id.next_button).setOnClickListener {
            // The tap is reported before the fast-click check, so throttled taps are still
            // counted.
            AccountReportHelper.reportNextClick()
            if (AccountAnalytics.isFastClick()) {
                return@setOnClickListener
            }
            // Kept in a field so the value that was submitted stays available after the box
            // changes.
            lastPassword = findViewById<LoginEditTextView>(R.id.login_input_view).text

            accountPasswordViewModel.setNewPassword(
                phoneNumber,
                passcode,
                lastPassword,
                resetPassword
            )
            // The keyboard is hidden after the request is sent, whatever its outcome.
            ActivityHelper.hideSoftKeyboard(this@SetNewPasswordActivity)
        }
        // Only text changes trigger validation. The button's state before the first edit comes
        // from the layout.
        findViewById<LoginEditTextView>(R.id.login_input_view).addTextWatcher(PasswordTextWatcher())
    }

    private fun isValidPassword(password: String): Boolean {
        return LoginValidator.isValidPassword(password)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_set_new_password)
        PageTracker.track(this, "")
        AccountReportHelper.reportPageShow()
        immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor("#FFFFFF")
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
        // Missing extras become an empty string, and the reset flag defaults to false.
        phoneNumber = intent.getStringExtra(PHONE_NUMBER) ?: ""
        passcode = intent.getStringExtra(PASS_CODE) ?: ""
        resetPassword =
            intent.getBooleanExtra(RESET_PASSWORD, false)
        initViewModel()
        initViews()
    }

    companion object {
        @JvmStatic
        fun dispatchViewModelUpdate(callback: Function1<Any?, Unit>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun invokeObserver(callback: Function1<Any?, Unit>, value: Any?) {
            callback.invoke(value)
        }

        const val PHONE_NUMBER = "phoneNumber"
        const val PASS_CODE = "passcode"
        const val RESET_PASSWORD = "resetPassword"

        @JvmStatic
        fun launch(activity: Activity, phoneNumber: String, passcode: String, resetPassword: Boolean) {
            val intent = Intent(activity, SetNewPasswordActivity::class.java)
            intent.putExtra(PHONE_NUMBER, phoneNumber)
            intent.putExtra(PASS_CODE, passcode)
            intent.putExtra(RESET_PASSWORD, resetPassword)
            // The request code is RESULT_FIRST_USER, which is also the result code this screen
            // sets on success.
            activity.startActivityForResult(intent, RESULT_FIRST_USER)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AccountReportHelper.reportPageDestroy()
    }

    inner class PasswordTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        /**
         * Validation runs on every change, using the whole current text rather than just the
         * edited range.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            refreshTipsText(s.toString())
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Picks one of four states from the current text. For "" it shows the empty message in C1
     * colour and disables the button. For "abc" (length 3) it shows the length rule in Y1 colour
     * and disables the button. For an 8+ character text that LoginValidator rejects, it shows the
     * rule in Y1 colour and disables the button. Otherwise it shows the rule in C1 colour and
     * enables the button. The tips view stays visible in every state.
     */
    fun refreshTipsText(curPassword: String) {

        //设置新密码的密码为空密码不符合要求
        if (curPassword.isEmpty()) {
            findViewById<TextView>(R.id.tips).text = getString(R.string.password_empty)
            findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
            findViewById<Button>(R.id.next_button).isEnabled = false
            findViewById<TextView>(R.id.tips).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_C1_C1
                )
            )
        } else {
            //设置新密码的密码少于8位不符合要求
            if (curPassword.length < 8) {
                findViewById<TextView>(R.id.tips).text = getString(R.string.password_length_reach)
                findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                findViewById<Button>(R.id.next_button).isEnabled = false
                findViewById<TextView>(R.id.tips).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_Y1_Y1
                    )
                )
            } else {
                //设置新密码的密码大于8位但不满足要求
                if (curPassword.length >= 8 && !isValidPassword(curPassword)) {
                    findViewById<TextView>(R.id.tips).text = getString(R.string.password_valid)
                    findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                    findViewById<Button>(R.id.next_button).isEnabled = false
                    findViewById<TextView>(R.id.tips).setTextColor(
                        ContextCompat.getColor(
                            this@SetNewPasswordActivity,
                            R.color.color_Y1_Y1
                        )
                    )
                } else {
                    // A valid password shows the rule again as a plain hint, as the screen opens.
                    findViewById<TextView>(R.id.tips).text = getString(R.string.password_valid)
                    findViewById<TextView>(R.id.tips).setTextColor(ContextCompat.getColor(this, R.color.color_C1_C1))
                    findViewById<TextView>(R.id.tips).visibility = View.VISIBLE
                    findViewById<Button>(R.id.next_button).isEnabled = true
                }
            }
        }
    }
}
