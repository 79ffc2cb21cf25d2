package loginworkflow;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.callaria.superclass.account.AccountLoginViewModel;
import com.callaria.superclass.account.LoginActivity;
import com.callaria.superclass.account.R;
import com.callaria.superclass.account.fragment.LoginPasscodeFragment;
import com.callaria.superclass.account.fragment.LoginPasswordFragment;
import com.callaria.superclass.account.fragment.LoginShanYanFragment;
import com.callaria.superclass.account.fragment.LoginShanYanFragment4Tutu;
import com.callaria.superclass.account.fragment.LoginVerificationCodeFragment;
import com.callaria.superclass.base.IAppContext;
import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.ui.dialog.CommonDialog;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import securitylogic.SecurityLogicFunc;
import securitylogic.ValidationCallbacks;

/**
 * The steps of a login or security screen. On the login screen it shows one page at a time by its key
 * and runs each page's action (send a code, sign in with the typed code, one-key login); on a security
 * screen it hands the carrier token and the typed code to the screen's {@link SecurityLogicFunc}.
 */
public class LoginWorkflow {
    public static final String PAGE_PASSWORD = "LoginPasswordFragment";
    public static final String PAGE_PASSCODE = "LoginPasscodeFragment";
    public static final String PAGE_SHANYAN = "LoginShanYanFragment";
    public static final String PAGE_VERIFICATION = "LoginVerificationCodeFragment";
    public static final String STEP_BIND_SHANYAN = "BindShanYanPage";

    private final LoginActivity activity;
    private final int containerId;
    private final ValidationCallbacks validationCallbacks;
    private final SecurityLogicFunc securityLogicFunc;
    private String currentPage = "";

    public LoginWorkflow(LoginActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
        this.validationCallbacks = null;
        this.securityLogicFunc = null;
    }

    public LoginWorkflow(ValidationCallbacks validationCallbacks, SecurityLogicFunc securityLogicFunc) {
        this.activity = null;
        this.containerId = 0;
        this.validationCallbacks = validationCallbacks;
        this.securityLogicFunc = securityLogicFunc;
    }

    private AccountLoginViewModel viewModel() {
        return activity.getAccountViewModel();
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String currentStep() {
        return currentPage;
    }

    public int getLayoutId(String page) {
        switch (page) {
            case PAGE_PASSWORD:
                return R.layout.account_login_password;
            case PAGE_PASSCODE:
                return R.layout.account_login_passcode;
            case PAGE_VERIFICATION:
                return R.layout.account_login_verification;
            default:
                return R.layout.al_fragment_login_shan_yan;
        }
    }

    public int layoutOf(String page) {
        return getLayoutId(page);
    }

    private Fragment newPage(String page) {
        switch (page) {
            case PAGE_PASSWORD:
                return new LoginPasswordFragment();
            case PAGE_PASSCODE:
                return new LoginPasscodeFragment();
            case PAGE_VERIFICATION:
                return new LoginVerificationCodeFragment();
            default:
                return "tutu".equals(IAppContext.Companion.get().getAppLabel())
                        ? new LoginShanYanFragment4Tutu() : new LoginShanYanFragment();
        }
    }

    /** Shows the page of a key; the other pages are hidden and keep their state. */
    public void switchToFragment(String page) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            if (!page.equals(fragment.getTag())) {
                transaction.hide(fragment);
            }
        }
        Fragment target = manager.findFragmentByTag(page);
        if (target == null) {
            transaction.add(containerId, newPage(page), page);
        } else {
            transaction.show(target);
        }
        currentPage = page;
        transaction.commitNow();
    }

    public void goTo(String page) {
        switchToFragment(page);
    }

    public void showFragment(String page) {
        switchToFragment(page);
    }

    public void navigateTo(String page) {
        switchToFragment(page);
    }

    /** One-key login: the carrier's token for this SIM signs in. */
    public void enter(String page) {
        String token = PhoneNumberAuthHelper.getInstance(activity).getLoginToken();
        if (token == null) {
            viewModel().errorMessage().setValue(activity.getString(R.string.one_key_login_unavailable));
            switchToFragment(PAGE_PASSCODE);
            return;
        }
        viewModel().loginByToken(token);
    }

    public void startLogin(String page) {
        enter(page);
    }

    /** Sends the code to the phone of the passcode page; the code page follows once it is sent. */
    public void sendPasscode(String page) {
        String phone = viewModel().phoneNumber.getValue();
        viewModel().sendPasscode(phone == null ? "" : phone, 3, 0, activity.getCountryCode());
    }

    public void setPasscodeButtonEnabled(boolean enabled) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag(PAGE_PASSCODE);
        View view = page == null ? null : page.getView();
        if (view != null) {
            view.findViewById(R.id.passcode_get_tv).setEnabled(enabled
                    && ((LoginPasscodeFragment) page).checkLegitimacy());
        }
    }

    public void setPasscode(String passcode) {
        if (securityLogicFunc != null) {
            securityLogicFunc.getOnPasscode().invoke(passcode);
        } else {
            viewModel().passcode().setValue(passcode);
        }
    }

    /** Leaves a step: the code page signs in with the code that was typed. */
    public void next(String page) {
        if (PAGE_VERIFICATION.equals(page)) {
            String phone = viewModel().phoneNumber.getValue();
            viewModel().loginByPasscode(phone == null ? "" : phone, viewModel().passcode().getValue(),
                    activity.getCountryCode());
        }
    }

    /** A security screen starts with its phone step; nothing runs until the user acts. */
    public void start() {
    }

    /** Runs a security screen's step: the one-key bind gets the carrier's token for this SIM. */
    public void goToStep(String step) {
        if (STEP_BIND_SHANYAN.equals(step) && securityLogicFunc != null) {
            String token = PhoneNumberAuthHelper.getInstance(Env.getApplicationContext()).getLoginToken();
            if (token != null) {
                securityLogicFunc.getOnShanYanToken().invoke(token);
            } else if (validationCallbacks != null) {
                validationCallbacks.getOnError().invoke(step);
            }
        }
    }

    public void switchTo(String step) {
        goToStep(step);
    }

    /** Asks the user to accept the agreements; onAgree runs when they do. */
    public void showAgreementDialog(Activity activity, SpannableStringBuilder text, Function0<Unit> onAgree) {
        CommonDialog dialog = new CommonDialog(activity, R.style.PasscodeTipsDialog);
        dialog.setTitle(activity.getString(R.string.agreement_dialog_title));
        dialog.setMessage(text);
        TextView message = dialog.messageView();
        if (message != null) {
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
        dialog.setOkTextRes(R.string.agreement_dialog_agree);
        dialog.setCancelTextRes(R.string.agreement_dialog_disagree);
        dialog.setClickListener(type -> {
            dialog.dismiss();
            if (type == CommonDialog.CommonDialogClickType.Ok) {
                onAgree.invoke();
            }
            return Unit.INSTANCE;
        });
        dialog.show();
    }
}
