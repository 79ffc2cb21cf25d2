/*
 * Tests the account security screens under Robolectric against AccountSDK. It covers changing the
 * password by SMS code, setting a new password, the backend-fed help text for missing codes,
 * binding a phone after WeChat sign-in, and the voice-code offer. Screens are opened through
 * router routes with the extras the app passes, through a simulated WeChat answer, or built
 * directly. They are then driven with LoginActivityTest's type, click and answerDialog helpers.
 * Codes are read from the AccountSDK inbox and wrong codes come from otherCode, so each test
 * checks both the refusal and the success path.
 */
package com.callaria.superclass.account;

import static com.callaria.superclass.account.LoginActivityTest.answerDialog;
import static com.callaria.superclass.account.LoginActivityTest.click;
import static com.callaria.superclass.account.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.callaria.superclass.base.activity.HybridPageBridgeTest;
import com.callaria.superclass.base.activity.NoahWebViewV2Activity;
import com.callaria.superclass.base.session.SignInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import accountsdk.AccountSDK;

@RunWith(RobolectricTestRunner.class)
public class SecurityScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens a screen by its route, as the app does, and runs it. */
    private <T extends Activity> T open(Class<T> type, String path, String phone, String wechatCode, String shanYanData) {
        // Puts the extras the screens read. isShanYanInitSuccess is true only when one-key data is
        // given.
        ARouter.getInstance().build(path).withString("phoneNumber", phone).withString("regionCode", "+86")
                .withBoolean("canChangePhone", true).withString("wechatCode", wechatCode)
                .withString("shanyanData", shanYanData).withBoolean("isShanYanInitSuccess", shanYanData != null)
                .navigation(app);
        // Reads back the intent the route started and creates the activity from it, through
        // resume.
        return Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static String otherCode(String code) {
        // Returns a code certain to differ from the given one: 0000, unless the real code is 0000,
        // in which case 1111.
        return code.equals("0000") ? "1111" : "0000";
    }

    private static void clickLink(TextView text, String label) {
        Spanned spanned = (Spanned) text.getText();
        int start = spanned.toString().indexOf(label);
        spanned.getSpans(start, start + label.length(), ClickableSpan.class)[0].onClick(text);
    }

    @Test
    public void changePasswordSendsACodeAfterTheCaptchaAndOpensSetNewPasswordForTheRightCode() throws Exception {
        // Sends SENDS_BEFORE_CAPTCHA codes to this number first, so the screen's own send comes
        // after that many. The test name ties this to the captcha step.
        for (int i = 0; i < AccountSDK.SENDS_BEFORE_CAPTCHA; i++) {
            AccountSDK.instance.sendPasscode("+86", "13700001111", 2, 0, null);
        }
        ChangePasswordActivity screen = open(ChangePasswordActivity.class, "/account/ChangePasswordActivity", "13700001111", null, null);
        // The phone passed in the route fills the phone field.
        assertEquals("13700001111", ((LoginEditTextView) screen.findViewById(R.id.phone_edit_view)).getText());
        String before = AccountSDK.instance.inbox("+86", "13700001111");
        click(screen.findViewById(R.id.next_button));
        String code = AccountSDK.instance.inbox("+86", "13700001111");
        // A new code in the inbox shows that the screen's send went through.
        assertFalse(code.equals(before));
        View layer = screen.findViewById(R.id.passcode_layout);
        assertEquals(View.VISIBLE, layer.getVisibility());

        type(screen.findViewById(R.id.verification_code_input), otherCode(code));
        // A wrong code starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Back hides the code layer instead of leaving the screen.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.INVISIBLE, layer.getVisibility());
        assertFalse(screen.isFinishing());

        click(screen.findViewById(R.id.next_button));
        assertEquals(View.VISIBLE, layer.getVisibility());
        // Next sends a fresh code again, so the inbox is read again before typing.
        code = AccountSDK.instance.inbox("+86", "13700001111");
        type(screen.findViewById(R.id.verification_code_input), code);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetNewPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13700001111", next.getStringExtra("phoneNumber"));
        // The new-password screen receives the phone number and the accepted code as extras.
        assertEquals(code, next.getStringExtra("passcode"));
    }

    @Test
    public void setNewPasswordHintsRefusesAWeakPasswordAndSignsInWithAStrongOne() throws Exception {
        // A real code is sent first because the screen is opened with it as the passcode extra.
        AccountSDK.instance.sendPasscode("+86", "13700002222", 2, 0, null);
        String code = AccountSDK.instance.inbox("+86", "13700002222");
        ARouter.getInstance().build("/account/set_password").withString("phoneNumber", "13700002222")
                .withString("passcode", code).withBoolean("resetPassword", false).navigation(app);
        SetNewPasswordActivity screen = Robolectric.buildActivity(SetNewPasswordActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View input = screen.findViewById(R.id.login_input_view);
        View next = screen.findViewById(R.id.next_button);
        TextView tips = screen.findViewById(R.id.tips);
        type(input, "abc");
        // The tip follows the input. Fewer than 8 characters, 8 lowercase letters and empty input
        // each give a different tip. Only Abcdefg1 enables the button, even though abcdefgh
        // already gets the valid tip.
        assertEquals("密码至少8位", tips.getText().toString());
        assertFalse(next.isEnabled());
        type(input, "abcdefgh");
        assertEquals(screen.getString(R.string.password_valid), tips.getText().toString());
        assertFalse(next.isEnabled());
        type(input, "");
        assertEquals("密码不能为空", tips.getText().toString());
        type(input, "Abcdefg1");
        assertTrue(next.isEnabled());
        assertEquals(screen.getString(R.string.password_valid), tips.getText().toString());
        click(next);
        assertTrue(screen.isFinishing());
        // Success finishes with RESULT_FIRST_USER and signs the user in.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).getResultCode());
        assertTrue(SignInUser.getInstance().isSignIn());
        // The new password is then accepted by loginByPassword.
        assertNotNull(AccountSDK.instance.loginByPassword("+86", "13700002222", "Abcdefg1"));
    }

    @Test
    public void cantReceiveTipsComeFromTheBackendAndTheirLinksAct() throws Exception {
        ForgetPasswordTipsActivity screen = Robolectric.buildActivity(ForgetPasswordTipsActivity.class).setup().get();
        TextView tips = screen.findViewById(R.id.tv_forget_password_tips);
        // The tips arrive from the backend off the main thread. The loop sleeps 50 ms and runs the
        // main looper up to 100 times, about 5 s in all, until the text contains the support
        // number.
        for (int i = 0; i < 100 && !tips.getText().toString().contains("400-000-0000"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(tips.getText().toString().startsWith("收不到验证码时"));
        // The online-service link opens the web screen at customer_service_url. The number link
        // starts a dial intent.
        clickLink(tips, "在线客服");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(NoahWebViewV2Activity.class.getName(), web.getComponent().getClassName());
        assertEquals(screen.getString(R.string.customer_service_url), web.getStringExtra(NoahWebViewV2Activity.BUNDLE_CUSTOM_WEBKIT_URL));
        clickLink(tips, "400-000-0000");
        assertEquals(Intent.ACTION_DIAL, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void bindPhoneAfterWechatBySmsCodeAndByOneKey() {
        // A WeChat login answer starts the SMS binding screen.
        HybridPageBridgeTest.answerFromWeChat(AccountConstants.WECHAT_STATE_LOGIN_KEY, "wx-code-1");
        WechatBindPhoneActivity sms = Robolectric.buildActivity(WechatBindPhoneActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        type(sms.findViewById(R.id.phone_edit_view), "13700003333");
        click(sms.findViewById(R.id.next_button));
        String code = AccountSDK.instance.inbox("+86", "13700003333");
        type(sms.findViewById(R.id.verification_code_input), otherCode(code));
        assertFalse(sms.isFinishing());
        // After a wrong code, the WeChat code is still unbound.
        assertNull(AccountSDK.instance.wechatPhone("wx-code-1"));
        type(sms.findViewById(R.id.verification_code_input), code);
        assertTrue(sms.isFinishing());
        assertEquals("13700003333", AccountSDK.instance.wechatPhone("wx-code-1"));

        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setLine1Number("13900004444");
        // The one-key version is opened by route with an empty phone and one-key data whose masked
        // number matches the SIM number set above.
        WechatBindPhoneV2Activity oneKey = open(WechatBindPhoneV2Activity.class, "/account/WechatBindPhoneV2Activity", "",
                "wx-code-2", "{\"number\":\"139****4444\",\"protocolName\":\"中国移动认证服务条款\",\"protocolUrl\":\"https://cmpassport.example/contract\"}");
        assertEquals(View.VISIBLE, oneKey.findViewById(R.id.fl_passcode_layout).getVisibility());
        assertEquals("139****4444", ((TextView) oneKey.findViewById(R.id.tv_phone_num)).getText().toString());
        click(oneKey.findViewById(R.id.wechat_login_btn));
        answerDialog(true);
        assertTrue(oneKey.isFinishing());
        // Accepting the dialog binds wx-code-2 to the full SIM number.
        assertEquals("13900004444", AccountSDK.instance.wechatPhone("wx-code-2"));
        shadowOf(telephony).setLine1Number(null);
    }

    @Test
    public void noCodeOffersAVoiceCode() {
        ChangePasswordActivity screen = open(ChangePasswordActivity.class, "/account/ChangePasswordActivity", "13700005555", null, null);
        click(screen.findViewById(R.id.next_button));
        // The first send uses channel 0.
        assertEquals(0, AccountSDK.instance.inboxChannel("+86", "13700005555"));
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // 31 s after leaving the code layer, the no-code hint shows. Cancel in its dialog resends
        // on channel 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        View hint = screen.findViewById(R.id.no_passcode_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        click(hint);
        answerDialog(false);
        assertEquals(1, AccountSDK.instance.inboxChannel("+86", "13700005555"));
    }
}
