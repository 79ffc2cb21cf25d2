package com.callaria.superclass.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.callaria.superclass.common.account.UserProfile;

import accountsdk.AccountSDK;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * State and actions of the login and security screens, shared by a screen and its pages: the phone, the
 * password and code, the agreement, sending codes (with a captcha when the service asks), the countdown,
 * and signing in by password, by code and by carrier token.
 */
public class AccountLoginViewModel extends ViewModel {
    /** One phone number for every page. */
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>("");
    public final MutableLiveData<String> phoneLiveData = phoneNumber;
    public final MutableLiveData<String> passwordLiveData = new MutableLiveData<>("");
    /** Whether the agreements are accepted; one state for every page. */
    public final MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> agreementChecked = visibleLiveData;
    public final MutableLiveData<SendPasscodeResult> sendPasscodeResult = new MutableLiveData<>();
    public final MutableLiveData<SendPasscodeResult> sendResult = sendPasscodeResult;
    /** Seconds until another code may be asked for. */
    public final MutableLiveData<Integer> countdown = new MutableLiveData<>();
    public final MutableLiveData<Integer> cutDown = countdown;
    /** Non-empty when the service wants a captcha before it sends a code. */
    public final MutableLiveData<String> captchaRequired = new MutableLiveData<>("");
    /** A passed captcha's validate token. */
    public final MutableLiveData<String> validate = new MutableLiveData<>("");
    /** 3 while a code request waits for a captcha, 0 while a captcha answer waits to be checked. */
    public final MutableLiveData<Integer> passcodeState = new MutableLiveData<>();
    public final MutableLiveData<String> captchaToken = new MutableLiveData<>("");
    public final MutableLiveData<String> captchaCode = new MutableLiveData<>("");
    /** The signed-in user. */
    public final MutableLiveData<UserProfile> userProfile = new MutableLiveData<>();
    private final MutableLiveData<String> passcode = new MutableLiveData<>("");
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>("");
    private String lastPhone = "";
    private String lastPassword = "";
    private PendingRequest pendingRequest;

    private static final class PendingRequest {
        final String phone;
        final int type;
        final int voice;
        final String countryCode;

        PendingRequest(String phone, int type, int voice, String countryCode) {
            this.phone = phone;
            this.type = type;
            this.voice = voice;
            this.countryCode = countryCode;
        }
    }

    public MutableLiveData<String> phoneNumber() {
        return phoneNumber;
    }

    public LiveData<Integer> countdown() {
        return countdown;
    }

    public MutableLiveData<String> passcode() {
        return passcode;
    }

    public MutableLiveData<String> errorMessage() {
        return errorMessage;
    }

    public LiveData<Boolean> agreementAccepted() {
        return visibleLiveData;
    }

    public LiveData<Boolean> isAgreementChecked() {
        return visibleLiveData;
    }

    public String getLastPhone() {
        return lastPhone;
    }

    public String getLastPassword() {
        return lastPassword;
    }

    /** Sends a code: type 2 change password, 3 login, 11 WeChat bind; voice 0 SMS, 1 call. */
    public void requestPasscode(String phone, int type, int voice, String countryCode) {
        pendingRequest = new PendingRequest(phone, type, voice, countryCode);
        try {
            AccountSDK.instance.sendPasscode(countryCode, phone, type, voice, validate.getValue());
            passcodeState.setValue(1);
            sendPasscodeResult.setValue(new SendPasscodeResult());
        } catch (AccountSDK.AccountException e) {
            if (e.code == AccountSDK.ERROR_CAPTCHA_REQUIRED) {
                passcodeState.setValue(3);
                captchaRequired.setValue(e.getMessage());
            } else {
                errorMessage.setValue(e.getMessage());
            }
        }
    }

    public void sendPasscode(String phone, int type, int voice, String countryCode) {
        requestPasscode(phone, type, voice, countryCode);
    }

    /** Checks an image captcha's answer and asks again for the code that waited for it. */
    public void validateCaptcha(String token, String captcha, String countryCode) {
        captchaToken.setValue(token);
        captchaCode.setValue(captcha);
        PendingRequest request = pendingRequest;
        if (request != null) {
            requestPasscode(request.phone, request.type, request.voice, countryCode);
        }
    }

    public void verifyPasscode(String phone, String passcode, String countryCode, Function0<Unit> onSuccess,
                               Function0<Unit> onFail) {
        try {
            AccountSDK.instance.verifyPasscode(countryCode, phone, passcode);
            onSuccess.invoke();
        } catch (AccountSDK.AccountException e) {
            errorMessage.setValue(e.getMessage());
            onFail.invoke();
        }
    }

    public void login(String phone, String password, String countryCode) {
        try {
            signedIn(AccountSDK.instance.loginByPassword(countryCode, phone, password), phone, password);
        } catch (AccountSDK.AccountException e) {
            errorMessage.setValue(e.getMessage());
        }
    }

    public void loginByPasscode(String phone, String passcode, String countryCode) {
        try {
            signedIn(AccountSDK.instance.loginByPasscode(countryCode, phone, passcode), phone, "");
        } catch (AccountSDK.AccountException e) {
            errorMessage.setValue(e.getMessage());
        }
    }

    public void loginByToken(String token) {
        try {
            AccountSDK.Session session = AccountSDK.instance.loginByCarrierToken(token);
            signedIn(session, session.mobile, "");
        } catch (AccountSDK.AccountException e) {
            errorMessage.setValue(e.getMessage());
        }
    }

    private void signedIn(AccountSDK.Session session, String phone, String password) {
        lastPhone = phone;
        lastPassword = password;
        userProfile.setValue(AccountLoginHelper.INSTANCE.profileOf(session));
    }
}
