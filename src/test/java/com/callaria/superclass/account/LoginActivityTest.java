/*
 * Drives the login screens under Robolectric against AccountSDK. It covers password, SMS-code,
 * one-key SIM and WeChat sign-in, page switching, the custom phone and password field, and the
 * agreement dialog. Every test opens LoginActivity through the router as the app does, then acts
 * through shared helpers that advance the main looper's clock, type into fields, click and answer
 * the latest dialog. SecurityScreensTest reuses type, click and answerDialog. A sign-out before
 * each test keeps the signed-in singleton from carrying over, and tests that set the SIM number or
 * preferences put them back at the end.
 */
package com.callaria.superclass.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.callaria.superclass.base.IAppContext;
import com.callaria.superclass.base.activity.HybridPageBridgeTest;
import com.callaria.superclass.base.activity.NoahWebViewV2Activity;
import com.callaria.superclass.base.session.SignInUser;
import com.callaria.superclass.base.rock.RockUtils;
import com.callaria.superclass.common.choosecountry.ChooseCountryActivity;
import com.callaria.superclass.router.service.IntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import accountsdk.AccountSDK;
import loginworkflow.LoginWorkflow;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Robolectric's application, used to start activities and to read back which activities were
     * started.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedOut() {
        // SignInUser is a shared singleton, so each test must begin signed out.
        SignInUser.getInstance().signOut();
    }

    /** The login screen as the app opens it: IntentService.openLogin, then the started intent. */
    private LoginActivity openLogin() {
        // The router service builds the launch intent. The test reads that intent back from the
        // shadow application and starts the activity with it, so any extras the app adds are kept.
        ARouter.getInstance().navigation(IntentService.class).openLogin(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        return controller.get();
    }

    private static void idle(long seconds) {
        // Advances the main looper's fake clock, running work posted with delays up to that point,
        // such as countdown ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Works on a bare EditText or on a compound view holding one. After setting the text it idles
     * one second, so watchers and delayed checks run before the test asserts.
     */
    static void type(View field, String text) {
        EditText input = field instanceof EditText ? (EditText) field : findEditText(field);
        input.setText(text);
        idle(1);
    }

    /**
     * A depth-first search that returns the first EditText found, or null when the tree holds
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void click(View view) {
        // Idling first lets pending UI updates land. The assertion fails the test when
        // performClick returns false, that is, when no click listener ran.
        idle(1);
        assertTrue(view.performClick());
        idle(1);
    }

    /** Answers the dialog on screen: OK or cancel. */
    static void answerDialog(boolean ok) {
        // Takes the most recently shown dialog and requires it to still be showing, so a missing
        // prompt fails here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(ok ? R.id.common_dialog_ok : R.id.common_dialog_cancel));
    }

    private static void clickLink(TextView text, String label) {
        Spanned spanned = (Spanned) text.getText();
        // The label must appear in the text and carry a ClickableSpan. The first span over it is
        // clicked directly, without a touch event.
        int start = spanned.toString().indexOf(label);
        ClickableSpan[] spans = spanned.getSpans(start, start + label.length(), ClickableSpan.class);
        spans[0].onClick(text);
    }

    @Test
    public void passwordLoginAsksForTheAgreementThenSignsInAndRefusesAWrongPassword() {
        // Creates the account in AccountSDK with +86, this number and the password the test later
        // types correctly.
        AccountSDK.instance.register("+86", "13800001111", "Abc12345");
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.tv_login_passcode));
        assertEquals(LoginWorkflow.PAGE_PASSWORD, login.getWorkflow().getCurrentPage());
        View button = login.findViewById(R.id.btn_login);
        type(login.findViewById(R.id.password_login_phone), "13800001111");
        // The login button stays disabled until both the phone and the password have text.
        assertFalse(button.isEnabled());
        type(login.findViewById(R.id.password_login_password), "wrong-pass");
        assertTrue(button.isEnabled());

        click(button);
        // The first login tap brings up the agreement dialog, and accepting it lets the attempt go
        // on. The wrong password then shows an error toast and the screen stays open.
        answerDialog(true);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        type(login.findViewById(R.id.password_login_password), "Abc12345");
        // No dialog is answered this time, because the agreement accepted earlier is remembered.
        click(button);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(SignInUser.getInstance().isSignIn());
        // The signed-in phone number is also saved by AccountAnalytics.
        assertEquals("13800001111", AccountAnalytics.getUserPhone(app));
    }

    @Test
    public void smsCodeLoginSendsACodeCountsDownOffersAVoiceCodeAndRefusesAWrongCode() {
        LoginActivity login = openLogin();
        type(login.findViewById(R.id.et_phone), "13800002222");
        // Requesting a code moves the workflow to the verification page and puts a code in the
        // AccountSDK inbox.
        click(login.findViewById(R.id.passcode_get_tv));
        assertEquals(LoginWorkflow.PAGE_VERIFICATION, login.getWorkflow().getCurrentPage());
        String code = AccountSDK.instance.inbox("+86", "13800002222");
        assertNotNull(code);
        TextView resend = login.findViewById(R.id.getPasscode);
        // While the countdown runs, the resend label is disabled and shows a seconds count.
        assertFalse(resend.isEnabled());
        assertTrue(resend.getText().toString().contains("秒"));

        // After 31 s the countdown has run out and the not-received link appears.
        idle(31);
        View notReceived = login.findViewById(R.id.passcodeNotReceived);
        assertEquals(View.VISIBLE, notReceived.getVisibility());
        click(notReceived);
        // On this dialog the cancel button is the one that resends. It moves the inbox channel to
        // 1, which the test name calls a voice code.
        answerDialog(false);
        assertEquals(1, AccountSDK.instance.inboxChannel("+86", "13800002222"));
        String voiceCode = AccountSDK.instance.inbox("+86", "13800002222");

        // Picks a four-digit code certain to differ from the real one.
        String wrong = voiceCode.equals("0000") ? "1111" : "0000";
        // Typing a full code submits it with no button. A wrong code shows a toast and leaves the
        // screen open.
        type(login.findViewById(R.id.passcodeInput), wrong);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        type(login.findViewById(R.id.passcodeInput), voiceCode);
        assertTrue(login.isFinishing());
        assertTrue(SignInUser.getInstance().isSignIn());
    }

    @Test
    public void oneKeyLoginShowsTheMaskedSimNumberAndWechatFirstStartsWechat() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // A SIM number in the shadow telephony service makes the screen open on the one-key page.
        shadowOf(telephony).setLine1Number("13900003333");
        LoginActivity login = openLogin();
        assertEquals(LoginWorkflow.PAGE_SHANYAN, login.getWorkflow().getCurrentPage());
        assertEquals(View.VISIBLE, login.findViewById(R.id.group_phone_number_first).getVisibility());
        // Only the first three and last four digits are shown, so 13900003333 becomes 139****3333.
        assertEquals("139****3333", ((TextView) login.findViewById(R.id.tv_phone_number_phone_first)).getText().toString());
        click(login.findViewById(R.id.btn_shanyan_phone_first));
        // Accepting the agreement signs in with the SIM number, which is then saved for analytics.
        answerDialog(true);
        assertTrue(login.isFinishing());
        assertEquals("13900003333", AccountAnalytics.getUserPhone(app));

        // Setting LoginWXFirstSwitch in the RockUtils preferences makes a new login screen lead
        // with WeChat.
        app.getSharedPreferences(RockUtils.PREFS, Context.MODE_PRIVATE).edit().putBoolean("LoginWXFirstSwitch", true).commit();
        LoginActivity wechatFirst = openLogin();
        assertEquals(View.VISIBLE, wechatFirst.findViewById(R.id.group_wechat_first).getVisibility());
        click(wechatFirst.findViewById(R.id.ll_wechat_wechat_first));
        answerDialog(true);
        // WeChat is not installed in this test, so the tap ends in a toast.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // Clears the preference and the SIM number set above.
        app.getSharedPreferences(RockUtils.PREFS, Context.MODE_PRIVATE).edit().clear().commit();
        shadowOf(telephony).setLine1Number(null);
    }

    @Test
    public void wechatSignInBindsTheKnownSimInOneTapAndEndsTheLogin() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setLine1Number("13900005555");
        // Makes WeChat look installed, so the tap launches it instead of showing the toast.
        HybridPageBridgeTest.installWeChat();
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.ll_wechat_phone_first));
        answerDialog(true);
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());

        // A WeChat answer carrying the login state and a code makes the app start the
        // phone-binding screen, which the test reads back as the next started activity.
        HybridPageBridgeTest.answerFromWeChat(AccountConstants.WECHAT_STATE_LOGIN_KEY, "wx-code-5");
        WechatBindPhoneActivity bind = Robolectric.buildActivity(WechatBindPhoneActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The known SIM number is offered for a one-tap bind, masked the same way as on the login
        // page.
        assertEquals(View.VISIBLE, bind.getSpecialShanyanLayout().currentVisibility());
        assertEquals("139****5555", ((TextView) bind.findViewById(R.id.shanyan_phone_number)).getText().toString());
        click(bind.findViewById(R.id.tv_shanyan_bind_phone));
        answerDialog(true);
        // Binding ties the WeChat code to the SIM number. The bind screen and the login screen
        // both finish, the login screen with RESULT_OK.
        assertEquals("13900005555", AccountSDK.instance.wechatPhone("wx-code-5"));
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        shadowOf(telephony).setLine1Number(null);
    }

    @Test
    public void switchingPagesKeepsThePhoneAndTheAgreement() {
        LoginActivity login = openLogin();
        type(login.findViewById(R.id.et_phone), "13800004444");
        // The first tap on the agreement box turns it on.
        click(login.findViewById(R.id.passcode_agreement));
        click(login.findViewById(R.id.tv_login_passcode));
        LoginEditTextView phone = login.findViewById(R.id.password_login_phone);
        // The number typed on the SMS page is already in the password page's phone field.
        assertEquals("13800004444", phone.getText());
        // The agreement's checked state is held in the view model, so the second page sees it too.
        assertEquals(Boolean.TRUE, login.getAccountViewModel().visibleLiveData.getValue());
        type(phone, "13800005555");
        click(login.findViewById(R.id.btn_visibility));
        // After this tap, the SMS page's phone field holds the number edited on the password page.
        assertEquals("13800005555", ((LoginEditTextView) login.findViewById(R.id.et_phone)).getText());
        // A second tap turns the agreement off again.
        click(login.findViewById(R.id.passcode_agreement));
        assertEquals(Boolean.FALSE, login.getAccountViewModel().visibleLiveData.getValue());
    }

    @Test
    public void loginEditTextTypesAndTheCountryPicker() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.tv_login_passcode));
        LoginEditTextView phone = login.findViewById(R.id.password_login_phone);
        // A +86 phone field allows 11 characters. After +852 is picked below, it allows 20.
        assertEquals(11, phone.getMaxLengthFromType());
        LoginEditTextView password = login.findViewById(R.id.password_login_password);
        EditText passwordInput = password.findViewById(R.id.loginInput);
        // The password starts masked, and tapping the icon shows it as plain text.
        assertTrue(passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(password.findViewById(R.id.loginPasswordIcon));
        assertFalse(passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);

        // Fields built in code take their type from the setter. The SMS type allows 4 characters
        // and gets a get-code action, while the account type disables its input.
        LoginEditTextView sms = new LoginEditTextView(login);
        sms.setEditTextInputType(LoginEditTextView.InputType.TYPE_SMS);
        assertEquals(4, sms.getMaxLengthFromType());
        assertEquals("获取验证码", sms.getActionTextView().getText().toString());
        LoginEditTextView account = new LoginEditTextView(login);
        account.setEditTextInputType(LoginEditTextView.InputType.TYPE_ACCOUNT);
        assertFalse(((EditText) account.findViewById(R.id.loginInput)).isEnabled());

        // Tapping the region title opens the country picker. Feeding the picker's result back
        // updates the title, the activity's country code and the phone length limit.
        click(phone.findViewById(R.id.loginTitle));
        Intent picker = shadowOf(login).getNextStartedActivity();
        assertEquals(ChooseCountryActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("countryCode", "+852"));
        idle(1);
        assertEquals("+852", ((TextView) phone.findViewById(R.id.loginTitle)).getText().toString());
        assertEquals("+852", login.getCountryCode());
        assertEquals(20, phone.getMaxLengthFromType());
    }

    @Test
    public void theAgreementDialogLinksOpenThePolicyPages() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.tv_login_passcode));
        type(login.findViewById(R.id.password_login_phone), "13800006666");
        type(login.findViewById(R.id.password_login_password), "Abc12345");
        // Logging in without the agreement brings up its dialog, whose message links the child
        // privacy statement.
        click(login.findViewById(R.id.btn_login));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.common_dialog_message);
        assertTrue(message.getText().toString().contains("《儿童隐私保护声明》"));
        clickLink(message, "《儿童隐私保护声明》");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(NoahWebViewV2Activity.class.getName(), web.getComponent().getClassName());
        // The link opens the in-app web page at the child policy URL taken from IAppContext.
        assertEquals(IAppContext.Companion.get().getChildPolicyUrl(), web.getStringExtra(NoahWebViewV2Activity.BUNDLE_CUSTOM_WEBKIT_URL));
        answerDialog(false);
        // Cancelling the dialog leaves the agreement unaccepted, whether that reads as null or
        // false.
        assertNotEquals(Boolean.TRUE, login.getAccountViewModel().visibleLiveData.getValue());
    }
}
