/*
 * Runs the login screen. onCreate picks the first page from the one-key masked number, sets up the
 * captcha and observes the view model, whose LiveData drive the page switches and the end of the
 * screen. A received profile or a WeChat-bound event sets RESULT_OK and finishes. The static
 * bridge methods are what the separate observer and listener classes call to reach the lambdas
 * built here. A captcha result goes from its listener into the validate LiveData, and from there
 * to validateCaptcha only while passcodeState is 3. The countdown timer, captcha and EventBus
 * subscription are set up here and released in onDestroy.
 */
package com.callaria.superclass.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.callaria.superclass.account.databinding.ActivityLoginBinding;
import com.callaria.superclass.account.fragment.LoginFragment;
import com.callaria.superclass.account.fragment.LoginPasscodeFragment;
import com.callaria.superclass.account.fragment.LoginPasswordFragment;
import com.callaria.superclass.account.statistical.AccountReportHelper;
import com.callaria.superclass.base.IAppContext;
import com.callaria.superclass.common.account.UserProfile;
import com.callaria.superclass.common.choosecountry.ChooseCountryActivity;
import com.callaria.superclass.common.util.PhoneNumberFormatter;
import com.callaria.superclass.ui.base.activity.BaseActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import loginworkflow.LoginWorkflow;

/**
 * The login screen. It hosts the one-key, SMS-code, code-entry and password pages through its workflow,
 * and finishes with RESULT_OK once the user is signed in.
 */
@Route(path = "/account/LoginActivity")
public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;
    private AccountLoginViewModel accountViewModel;
    private LoginWorkflow workflow;
    private CountDownTimer countDownTimer;
    private Captcha captcha;
    private String countryCode;
    /**
     * Masked number from the one-key auth helper; an empty value makes the passcode page open
     * first.
     */
    private String shanYanPhoneNumber = "";
    /**
     * Protocol name and address from the auth helper, used to build the agreement dialog text when
     * the app label is tutu.
     */
    private String shanYanPhoneProtocolName = "";
    private String shanYanPhoneProtocolUrl = "";

    /**
     * Each of these static bridges only invokes the callback with the value, unchanged; the
     * observer classes call them, e.g. LoginErrorMessageObserver calls onErrorMessageChanged.
     */
    public static void onSendPasscodeResultChanged(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void onErrorMessageChanged(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void bridgeViewModelLambda7(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void bridgeViewModelLambda8(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void onCaptchaRequiredChanged(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void onCaptchaValidateChanged(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void onUserProfileChanged(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void onFunctionObserverFChanged(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void onFunctionObserverUChanged(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void onFunctionObserverVChanged(Function1 callback, Object value) {
        callback.invoke(value);
    }

    public static void onFunctionObserverWChanged(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /** The user confirmed leaving the login: the screen closes without a result. */
    public static void onExitConfirmed(LoginActivity activity, boolean confirmed) {
        if (confirmed) {
            activity.finish();
        }
    }

    /** A remote switch answered whether one-key login is offered; without it the code page shows. */
    public static void onRockResult(LoginActivity activity, boolean result) {
        // Switches only while the one-key page is still current, so a late negative answer after
        // the user has left it changes nothing; a true answer never switches.
        if (!result && LoginWorkflow.PAGE_SHANYAN.equals(activity.workflow.getCurrentPage())) {
            activity.workflow.switchToFragment(LoginWorkflow.PAGE_PASSCODE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        countryCode = PhoneNumberFormatter.INSTANCE.defaultCountryCode(this);
        accountViewModel = ViewModelProviders.of(this).get(AccountLoginViewModel.class);
        workflow = new LoginWorkflow(this, binding.fragmentContainer.getId());
        PhoneNumberAuthHelper authHelper = PhoneNumberAuthHelper.getInstance(this);
        // Read once here; an empty masked number selects the passcode page at the end of onCreate.
        shanYanPhoneNumber = authHelper.getLoginMaskPhone();
        shanYanPhoneProtocolName = authHelper.getProtocolName();
        shanYanPhoneProtocolUrl = authHelper.getProtocolUrl();
        // The listener reacts only to onValidate; ready, error and close events are ignored.
        captcha = Captcha.getInstance().init(CaptchaHelper.INSTANCE.createConfig(this, new CaptchaListener() {
            @Override
            public void onReady() {
            }

            @Override
            public void onValidate(String result, String validate, String msg) {
                // Accepts only a result of "true" (any case, with spaces trimmed) together with a
                // non-empty validate token; setValue must run on the main thread, so it is posted
                // through runOnUiThread.
                if ("true".equalsIgnoreCase(result.trim()) && !TextUtils.isEmpty(validate)) {
                    runOnUiThread(() -> accountViewModel.validate.setValue(validate));
                }
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onClose(Captcha.CloseType closeType) {
            }
        }));
        // Closing with the close image finishes without setting a result, so the caller gets
        // RESULT_CANCELED.
        binding.closeImage.setOnClickListener(v -> finish());
        observeViewModel();
        // Needed for onWechatBound to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The first page is chosen only on a fresh start; on recreation the saved fragments are
        // restored instead.
        if (savedInstanceState == null) {
            workflow.switchToFragment(TextUtils.isEmpty(shanYanPhoneNumber)
                    ? LoginWorkflow.PAGE_PASSCODE : LoginWorkflow.PAGE_SHANYAN);
        }
    }

    private void observeViewModel() {
        // Login success hands the profile, with the view model's last phone and password, to the
        // login helper, then returns RESULT_OK.
        accountViewModel.userProfile.observe(this, new LoginUserProfileObserver((Function1<UserProfile, Unit>) profile -> {
            AccountLoginHelper.INSTANCE.onLoginSuccess(this, profile, accountViewModel.getLastPhone(),
                    accountViewModel.getLastPassword());
            setResult(RESULT_OK);
            finish();
            return Unit.INSTANCE;
        }));
        accountViewModel.errorMessage().observe(this, new LoginErrorMessageObserver((Function1<String, Unit>) message -> {
            // Null or empty messages are ignored, so clearing the error shows no toast.
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        }));
        accountViewModel.sendPasscodeResult.observe(this, new LoginSendPasscodeResultObserver(
                (Function1<SendPasscodeResult, Unit>) result -> {
                    // Moves to code entry only from the passcode page, so a send result that
                    // arrives while another page is shown keeps that page.
                    if (LoginWorkflow.PAGE_PASSCODE.equals(workflow.getCurrentPage())) {
                        workflow.switchToFragment(LoginWorkflow.PAGE_VERIFICATION);
                    }
                    return Unit.INSTANCE;
                }));
        accountViewModel.captchaRequired.observe(this, new LoginCaptchaRequiredObserver((Function1<String, Unit>) required -> {
            // Any non-empty value opens the captcha; its content is not otherwise read.
            if (!TextUtils.isEmpty(required)) {
                captcha.validate();
            }
            return Unit.INSTANCE;
        }));
        accountViewModel.validate.observe(this, new LoginCaptchaValidateObserver((Function1<String, Unit>) validate -> {
            Integer state = accountViewModel.passcodeState.getValue();
            // The token is sent only while passcodeState is 3; with any other state, or none, the
            // validated captcha is dropped. It goes with an empty second argument and the current
            // country code.
            if (!TextUtils.isEmpty(validate) && state != null && state == 3) {
                accountViewModel.validateCaptcha(validate, "", getCountryCode());
            }
            return Unit.INSTANCE;
        }));
    }

    public LoginWorkflow getWorkflow() {
        return workflow;
    }

    public AccountLoginViewModel getAccountViewModel() {
        return accountViewModel;
    }

    public String getShanYanPhoneNumber() {
        return shanYanPhoneNumber;
    }

    public String getShanYanPhoneProtocolName() {
        return shanYanPhoneProtocolName;
    }

    public String getShanYanPhoneProtocolUrl() {
        return shanYanPhoneProtocolUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /** Starts the wait before another code may be asked for. */
    public void startCountdown() {
        // A running timer is cancelled first, so two timers never write countdown at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks once a second for AccountConstants.COUNTDOWN_SECONDS; the division truncates, so a
        // tick with 4,300 ms left publishes 4, and onFinish then sets 0.
        countDownTimer = new CountDownTimer(AccountConstants.COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                accountViewModel.countdown.setValue((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                accountViewModel.countdown.setValue(0);
            }
        };
        countDownTimer.start();
    }

    /** Asks the user to accept the agreements; once they do, the box stays ticked and onAgree runs. */
    public void showAgreementDialog(String tag, Function0<Unit> onAgree) {
        AccountReportHelper.INSTANCE.report("Agreement", tag);
        SpannableStringBuilder text;
        // For the tutu label the text comes from the auth helper's protocol; otherwise the current
        // page supplies it, so that page must be a LoginFragment that is present under its tag.
        if ("tutu".equals(IAppContext.Companion.get().getAppLabel())) {
            text = LoginPrivacyAgreementHelper.INSTANCE.buildDialogText(this, LoginPrivacyAgreementHelper.INSTANCE
                    .getAgreementGroupsForProtocol(this, shanYanPhoneProtocolName, shanYanPhoneProtocolUrl));
        } else {
            Fragment page = getSupportFragmentManager().findFragmentByTag(workflow.getCurrentPage());
            text = ((LoginFragment) page).getAgreementText("");
        }
        workflow.showAgreementDialog(this, text, () -> {
            // Agreeing sets visibleLiveData to true before onAgree runs, and onAgree's result is
            // passed back to the workflow.
            accountViewModel.visibleLiveData.setValue(true);
            return onAgree.invoke();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the country picker's result is handled here; other request codes get just the base
        // handling above.
        if (requestCode != ChooseCountryActivity.REQUEST_CODE) {
            return;
        }
        // An empty or null code keeps the previous countryCode.
        Function1<String, Unit> onCountry = code -> {
            if (!TextUtils.isEmpty(code)) {
                countryCode = code;
            }
            return Unit.INSTANCE;
        };
        // Both pages may receive the result; each is forwarded only if it exists and has a view,
        // and each may update countryCode through onCountry.
        Fragment password = getSupportFragmentManager().findFragmentByTag(LoginWorkflow.PAGE_PASSWORD);
        if (password != null && password.getView() != null) {
            ((LoginPasswordFragment) password).handleActivityResult(requestCode, resultCode, data, onCountry);
        }
        Fragment passcode = getSupportFragmentManager().findFragmentByTag(LoginWorkflow.PAGE_PASSCODE);
        if (passcode != null && passcode.getView() != null) {
            ((LoginPasscodeFragment) passcode).handleActivityResult(requestCode, resultCode, data, onCountry);
        }
    }

    @Override
    public void onBackPressed() {
        // Back on code entry returns to the passcode page instead of leaving; on any other page
        // the default back handling runs.
        if (LoginWorkflow.PAGE_VERIFICATION.equals(workflow.getCurrentPage())) {
            workflow.switchToFragment(LoginWorkflow.PAGE_PASSCODE);
        } else {
            super.onBackPressed();
        }
    }

    /** A phone was bound to the WeChat sign-in that this screen started: the user is signed in. */
    @Subscribe
    public void onWechatBound(BindWeChatSuccessEvent event) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate and startCountdown set up: the EventBus subscription, any running
        // timer and the captcha.
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        captcha.destroy();
        super.onDestroy();
    }
}
