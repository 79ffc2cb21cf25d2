/*
 * Runs a phone-and-password login screen: it inflates the layout the workflow gives for this page,
 * wires the two edit views, the login, switch and agreement controls, and keeps them in step with
 * LiveData in accountViewModel. Text watchers on both fields call checkLegitimacy, which enables
 * the login button only when the phone passes LoginValidator for the current country code and the
 * password passes too. Phone, password and the agreement flag flow both ways between the fields
 * and the view model, so values set there show up in the fields. Field text is saved and put back
 * across recreation, and page time is reported when the page is hidden, or paused while visible.
 */
package com.callaria.superclass.account.fragment

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import tracker.PageDurationReporter
import com.alibaba.android.arouter.launcher.ARouter
import com.callaria.superclass.account.AccountAnalytics
import com.callaria.superclass.account.LoginActivity
import com.callaria.superclass.account.LoginEditTextView
import com.callaria.superclass.account.LoginValidator
import com.callaria.superclass.account.R
import com.callaria.superclass.account.statistical.AccountReportHelper
import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.base.extensions.getDp
import com.callaria.superclass.base.extensions.updateMargin
import com.callaria.superclass.base.logger.MyLogger
import com.callaria.superclass.common.util.ActivityHelper
import com.callaria.superclass.common.util.DurationFormatter
import com.callaria.superclass.common.util.PhoneNumberFormatter
import com.callaria.superclass.ui.utils.ShapeDrawable

class LoginPasswordFragment : LoginFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again for each new view.
        initViewModel()

        initViews()

        // The two edit views are registered for the view lifecycle, so they are let go with the view.
        viewLifecycleOwner.lifecycle.addObserver(view.findViewById<LoginEditTextView>(R.id.password_login_phone))
        viewLifecycleOwner.lifecycle.addObserver(view.findViewById<LoginEditTextView>(R.id.password_login_password))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The display text of both fields is saved under the companion keys, so the fields can be
        // filled again after the fragment is recreated. A fragment whose view is gone saves none.
        outState.putString(SAVE_PHONE, view?.findViewById<LoginEditTextView>(R.id.password_login_phone)?.displayText)

        outState.putString(SAVE_PASSCODE, view?.findViewById<LoginEditTextView>(R.id.password_login_password)?.displayText)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // With saved state, a missing key gives the field an empty string rather than null; with
        // none, the fields keep what the layout or the observers gave them.
        savedInstanceState?.let {
            requireView().findViewById<LoginEditTextView>(R.id.password_login_phone).displayText = it.getString(SAVE_PHONE) ?: ""

            requireView().findViewById<LoginEditTextView>(R.id.password_login_password).displayText = it.getString(SAVE_PASSCODE) ?: ""
        }
    }

    /**
     * requireView throws if this is called while the fragment has no view.
     */
    override fun getLoginAgreementLayout(): View =
        requireView().findViewById<LinearLayout>(R.id.password_login_agreement_layout)

    override fun getCountryCode(): String {
        // Either a missing view or a null code from the field gives an empty string.
        return view?.findViewById<LoginEditTextView>(R.id.password_login_phone)?.getCountryCode() ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout resource is looked up by page name in workflow; attachToRoot is false, so the
        // container only supplies layout params.
        return inflater.inflate(
            workflow.layoutOf("LoginPasswordFragment"),
            container,
            false
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Any throwable from the view lookups, such as requireView with no view, is caught and
        // printed, so a visibility change does not crash the page.
        try {
            if (hidden) {
                // Elapsed time since startTimeMillis is formatted by DurationFormatter and
                // reported under this page's label.
                PageDurationReporter.report(DurationFormatter.format(SystemClock.elapsedRealtime() - startTimeMillis), "密码登录页")
            } else {
                // The button state is recomputed on showing, since the observers may have changed
                // the fields while the page was hidden.
                checkLegitimacy()

                // Focus the password field once the phone number is complete
                if (requireView().findViewById<LoginEditTextView>(R.id.password_login_phone).text.length ==
                    requireView().findViewById<LoginEditTextView>(R.id.password_login_phone).maxLengthFromType
                ) {
                    requireView().findViewById<LoginEditTextView>(R.id.password_login_password).showKeyboard()
                } else {
                    requireView().findViewById<LoginEditTextView>(R.id.password_login_phone).showKeyboard()
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()

        // Only a visible page reports here, so time already reported when the page was hidden is
        // not reported a second time on pause.
        if (isVisible) {
            PageDurationReporter.report(DurationFormatter.format(SystemClock.elapsedRealtime() - startTimeMillis), "密码登录页")
        }
    }

    /**
     * The phone field interprets the result; the block gets the string it reports, hands it to the
     * optional onCountryCode, then rechecks the button, since another country code changes what
     * validatePhone accepts.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, onCountryCode: ((String) -> Unit)? = null) {
        requireView().findViewById<LoginEditTextView>(R.id.password_login_phone).handleCountryResult(requestCode, resultCode, data) {
            onCountryCode?.invoke(it)
            this.checkLegitimacy()
        }
    }

    /**
     * Uses the raw text of both fields, not displayText. If validatePhone returns true and
     * validatePasscode false, isEnable is false, the button is disabled and false is returned.
     */
    fun checkLegitimacy(): Boolean {
        val phoneNumber = requireView().findViewById<LoginEditTextView>(R.id.password_login_phone).text
        val passcode = requireView().findViewById<LoginEditTextView>(R.id.password_login_password).text

        MyLogger.d("account: checkLegitimacy ${LoginValidator.validatePhone(phoneNumber, countryCode)}" +
            LoginValidator.validatePasscode(passcode))

        val isEnable = LoginValidator.validatePhone(phoneNumber, countryCode) &&
            LoginValidator.validatePasscode(passcode)

        requireView().findViewById<Button>(R.id.btn_login).apply {
            isEnabled = isEnable
        }

        return isEnable
    }

    private fun initViewModel() {
        // The field is written only when its displayText differs, so the value PhoneTextWatcher
        // publishes from this same field does not set the field again and start a loop.
        accountViewModel.phoneLiveData.observe(viewLifecycleOwner, Observer<String> { phoneNumber ->
            if (requireView().findViewById<LoginEditTextView>(R.id.password_login_phone)?.displayText != phoneNumber) {
                requireView().findViewById<LoginEditTextView>(R.id.password_login_phone)?.displayText = phoneNumber
                MyLogger.d("accountphoneNumber: password observe: $phoneNumber")
            }
        })

        // The password is compared by raw text and set through setEditTextContent; an equal value
        // leaves the field untouched.
        accountViewModel.passwordLiveData.observe(viewLifecycleOwner,
            Observer<String> { password ->
                if (requireView().findViewById<LoginEditTextView>(R.id.password_login_password)?.text != password) {
                    requireView().findViewById<LoginEditTextView>(R.id.password_login_password)?.setEditTextContent(password)
                }
            }
        )

        // true shows the selected check image, false the unselected one.
        accountViewModel.visibleLiveData.observe(viewLifecycleOwner,
            Observer<Boolean> { checked ->
                requireView().findViewById<ImageView>(R.id.password_login_check_image).setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (checked) {
                            R.drawable.login_check_selected
                        } else {
                            R.drawable.login_check_unselected
                        }
                    )
                )
            }
        )
    }

    private fun initViews() {
        // Reports the click, then asks workflow to switch to the page named LoginShanYanFragment.
        requireView().findViewById<Button>(R.id.btn_one_key_login).setOnClickListener {
            AccountReportHelper.reportClick("PasswordLogin", "点击一键登录")
            AccountReportHelper.reportShanYanLogin()
            workflow.navigateTo("LoginShanYanFragment")
        }

        requireView().findViewById<LoginEditTextView>(R.id.password_login_password).addTextWatcher(PasswordTextWatcher(this))

        // Both fields are read when the lambda runs, not when it is built, so a login started
        // later from the agreement dialog uses the text present then.
        val login = {
            val phoneNumber = requireView().findViewById<LoginEditTextView>(R.id.password_login_phone).text
            val passcode = requireView().findViewById<LoginEditTextView>(R.id.password_login_password).text
            accountViewModel.login(phoneNumber, passcode, countryCode)
        }

        requireView().findViewById<Button>(R.id.btn_login).setOnClickListener {
            AccountReportHelper.reportClick("PasswordLogin", "点击登录按钮")
            AccountReportHelper.reportLoginClick()
            // When isBlocked() is true the click is still reported, but the keyboard stays up and
            // no login starts.
            if (AccountAnalytics.isBlocked()) {
                return@setOnClickListener
            }
            activity?.let { ActivityHelper.hideKeyboard(it) }

            // Only true logs in at once; false or a never-set null records "phone" as the login
            // type and leaves login to the agreement dialog's callback.
            if (accountViewModel.visibleLiveData.value == true) {
                login.invoke()
            } else {
                AccountReportHelper.loginType = "phone"
                (activity as LoginActivity).showAgreementDialog(
                    "password_login",
                    { login() }
                )
            }
        }

        requireView().findViewById<LoginEditTextView>(R.id.password_login_password)
            .setAccountEditTextListener(object : LoginEditTextView.ActionListener {
                // Opens the ChangePasswordActivity route with the phone formatted for the country
                // code, the raw code, canChangePhone true and the other flag false; it does
                // nothing when the fragment has no activity.
                override fun onActionClick(textView: TextView) {
                    val jump2ForgetPassword = {
                        activity?.let {
                            ARouter.getInstance()
                                .build("/account/ChangePasswordActivity")
                                .withString(
                                    "phoneNumber",
                                    PhoneNumberFormatter.formatPhone(
                                        requireView().findViewById<LoginEditTextView>(R.id.password_login_phone).text,
                                        countryCode
                                    )
                                )
                                .withString("regionCode", countryCode)
                                .withBoolean("canChangePhone", true)
                                .withBoolean("resetPasword", false)
                                .navigation(it)
                        }
                    }

                    // Unlike the login button, only an explicit false goes through the dialog
                    // here: null or true jumps directly, and only the direct path reports the
                    // clicks.
                    if (accountViewModel.visibleLiveData.value == false) {
                        (activity as LoginActivity).showAgreementDialog(
                            "password_login",
                            { jump2ForgetPassword() }
                        )
                    } else {
                        AccountReportHelper.reportClick("PasswordLogin", "点击忘记密码")
                        AccountReportHelper.reportForgetPasswordClick()
                        jump2ForgetPassword.invoke()
                    }
                }
            })

        initLoginEditViewStyle()

        // Each phone edit is published to phoneLiveData and rechecks the button; the equality test
        // in initViewModel keeps that from looping.
        requireView().findViewById<LoginEditTextView>(R.id.password_login_phone).addTextWatcher(PhoneTextWatcher(this))

        requireView().findViewById<Button>(R.id.btn_visibility).setOnClickListener {
            AccountReportHelper.reportClick("PasswordLogin", "点击短信登录")
            AccountReportHelper.reportPasscodeLogin()
            workflow.navigateTo("LoginPasscodeFragment")
        }

        requireView().findViewById<TextView>(R.id.password_login_agreement_text).apply {
            // LinkMovementMethod makes the links in the agreement text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            val serviceText = getString(R.string.login_agreement_title)
            text = getAgreementText(serviceText)
        }

        requireView().findViewById<LinearLayout>(R.id.password_login_check_layout).setOnClickListener {
            // A null value counts as unchecked, so the first tap sets true and each tap after that
            // flips it.
            accountViewModel.visibleLiveData.value = accountViewModel.visibleLiveData.value != true
        }
    }

    private fun initLoginEditViewStyle() {
        // Only for this one app label do the fields get the rounded style; the password field also
        // gets a 12dp top margin.
        if (IAppContext.get().getAppLabel() == "ketang") {
            requireView().findViewById<LoginEditTextView>(R.id.password_login_password)?.run {
                updateLoginEditViewStyle(this)

                updateMargin(top = 12.getDp())
            }

            requireView().findViewById<LoginEditTextView>(R.id.password_login_phone)?.run {
                updateLoginEditViewStyle(this)
            }
        }
    }

    private fun updateLoginEditViewStyle(loginEditTextView: LoginEditTextView) {
        loginEditTextView.run {
            // A filled background with 24dp corners replaces the default one, and the divider is
            // turned off.
            background = ShapeDrawable.ShapeDrawableBuilder()
                .radius(24.getDp())
                .solidColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.login_edit_background
                    )
                ).build()

            showDevideLine = false

            // Horizontal padding becomes 12dp; the existing top and bottom padding are kept.
            setPadding(
                12.getDp(),
                paddingTop,
                12.getDp(),
                paddingBottom
            )

            val layoutParams = this.layoutParams

            layoutParams.height = 44.getDp()

            // The params object is assigned back so the view requests a new layout with the 44dp
            // height; changing the height field alone would not do that.
            this.layoutParams = layoutParams
        }
    }

    /**
     * onSaveInstanceState and onViewStateRestored must use the same key for a field to come back
     * after recreation.
     */
    companion object {
        private const val SAVE_PHONE = "SAVE_PHONE"
        private const val SAVE_PASSCODE = "SAVE_PASSCODE"
    }
}
