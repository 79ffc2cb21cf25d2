/*
 * Stand-in for the account (sign-in) SDK, accountsdk.AccountSDK, that the app signs in through. The real
 * service cannot be had; this one keeps accounts, WeChat bindings and the codes it has sent in memory and
 * answers from them: a code that was sent is accepted, a wrong one is refused, a wrong password is refused.
 */
package accountsdk;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.netease.nis.captcha.Captcha;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class AccountSDK {
    public static final AccountSDK instance = new AccountSDK();

    /** Codes for one phone before the service asks for a captcha. */
    public static final int SENDS_BEFORE_CAPTCHA = 3;
    public static final int ERROR_CAPTCHA_REQUIRED = 1001;
    public static final int ERROR_WRONG_PASSCODE = 1002;
    public static final int ERROR_WRONG_PASSWORD = 1003;
    public static final int ERROR_NO_ACCOUNT = 1004;
    public static final int ERROR_WEAK_PASSWORD = 1005;
    public static final int ERROR_BAD_TOKEN = 1006;

    public static final class AccountException extends Exception {
        public final int code;

        AccountException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What a sign-in returns. */
    public static final class Session {
        public final String userId;
        public final String sessionId;
        public final String mobile;
        public final String regionCode;

        Session(Account account) {
            userId = account.userId;
            mobile = account.phone;
            regionCode = account.regionCode;
            sessionId = UUID.randomUUID().toString();
        }
    }

    private static final class Account {
        final String userId;
        final String regionCode;
        final String phone;
        String password;

        Account(String regionCode, String phone) {
            this.userId = String.valueOf(100000 + accountsCount++);
            this.regionCode = regionCode;
            this.phone = phone;
        }
    }

    private static int accountsCount;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, Integer> sendCounts = new HashMap<>();
    private final Map<String, Account> wechatAccounts = new HashMap<>();
    private final Map<String, Integer> sentChannels = new HashMap<>();

    private static String key(String regionCode, String phone) {
        return regionCode + " " + phone.replace(" ", "");
    }

    /** Opens an account with a password (sign-up). */
    public synchronized void register(String regionCode, String phone, String password) {
        Account account = accountOf(regionCode, phone);
        account.password = password;
    }

    private Account accountOf(String regionCode, String phone) {
        Account account = accounts.get(key(regionCode, phone));
        if (account == null) {
            account = new Account(regionCode, phone.replace(" ", ""));
            accounts.put(key(regionCode, phone), account);
        }
        return account;
    }

    /**
     * Sends a 4-digit code by SMS (voice 0) or by a call (voice 1). After SENDS_BEFORE_CAPTCHA codes the
     * service wants a passed captcha (its validate token) with each further request.
     */
    public synchronized void sendPasscode(String regionCode, String phone, int type, int voice,
                                          String captchaValidate) throws AccountException {
        String k = key(regionCode, phone);
        int count = sendCounts.containsKey(k) ? sendCounts.get(k) : 0;
        if (count >= SENDS_BEFORE_CAPTCHA && !Captcha.consumeToken(captchaValidate)) {
            throw new AccountException(ERROR_CAPTCHA_REQUIRED, "请先完成安全验证");
        }
        sendCounts.put(k, count + 1);
        sentCodes.put(k, String.format("%04d", random.nextInt(10000)));
        sentChannels.put(k, voice);
    }

    /** The last code sent to a phone, as its owner reads it from the SMS. */
    public synchronized String inbox(String regionCode, String phone) {
        return sentCodes.get(key(regionCode, phone));
    }

    /** How the last code reached a phone: 0 by SMS, 1 by a call. */
    public synchronized int inboxChannel(String regionCode, String phone) {
        Integer channel = sentChannels.get(key(regionCode, phone));
        return channel == null ? -1 : channel;
    }

    public synchronized void verifyPasscode(String regionCode, String phone, String passcode)
            throws AccountException {
        String sent = sentCodes.get(key(regionCode, phone));
        if (sent == null || !sent.equals(passcode)) {
            throw new AccountException(ERROR_WRONG_PASSCODE, "验证码错误");
        }
    }

    private void consumePasscode(String regionCode, String phone, String passcode) throws AccountException {
        verifyPasscode(regionCode, phone, passcode);
        sentCodes.remove(key(regionCode, phone));
    }

    public synchronized Session loginByPassword(String regionCode, String phone, String password)
            throws AccountException {
        Account account = accounts.get(key(regionCode, phone));
        if (account == null || account.password == null) {
            throw new AccountException(ERROR_NO_ACCOUNT, "账号未设置密码");
        }
        if (!account.password.equals(password)) {
            throw new AccountException(ERROR_WRONG_PASSWORD, "密码错误");
        }
        return new Session(account);
    }

    /** Signs in with a sent code; an unknown phone gets a new account. */
    public synchronized Session loginByPasscode(String regionCode, String phone, String passcode)
            throws AccountException {
        consumePasscode(regionCode, phone, passcode);
        return new Session(accountOf(regionCode, phone));
    }

    /** Signs in with a carrier one-key token; the carrier tells whose number it is. */
    public synchronized Session loginByCarrierToken(String token) throws AccountException {
        return new Session(accountOf("+86", carrierPhone(token)));
    }

    private static String carrierPhone(String token) throws AccountException {
        String phone = PhoneNumberAuthHelper.phoneOfToken(token);
        if (phone == null) {
            throw new AccountException(ERROR_BAD_TOKEN, "一键登录失败");
        }
        return phone;
    }

    /** Sets a new password with the code sent to a phone (8 or more characters) and signs in. */
    public synchronized Session setPassword(String phone, String passcode, String password) throws AccountException {
        if (password == null || password.length() < 8) {
            throw new AccountException(ERROR_WEAK_PASSWORD, "密码不符合要求");
        }
        for (Map.Entry<String, String> sent : sentCodes.entrySet()) {
            if (sent.getKey().endsWith(" " + phone.replace(" ", "")) && sent.getValue().equals(passcode)) {
                Account account = accounts.containsKey(sent.getKey()) ? accounts.get(sent.getKey())
                        : accountOf(sent.getKey().substring(0, sent.getKey().indexOf(' ')), phone);
                sentCodes.remove(sent.getKey());
                account.password = password;
                return new Session(account);
            }
        }
        throw new AccountException(ERROR_WRONG_PASSCODE, "验证码错误");
    }

    /** Binds a phone (proved by a sent code) to the WeChat user of an authorization code and signs in. */
    public synchronized Session bindWechat(String regionCode, String phone, String passcode, String wechatCode)
            throws AccountException {
        consumePasscode(regionCode, phone, passcode);
        Account account = accountOf(regionCode, phone);
        wechatAccounts.put(wechatCode, account);
        return new Session(account);
    }

    /** Binds the carrier-proved phone to the WeChat user and signs in. */
    public synchronized Session bindWechatByCarrier(String token, String wechatCode) throws AccountException {
        Account account = accountOf("+86", carrierPhone(token));
        wechatAccounts.put(wechatCode, account);
        return new Session(account);
    }

    /** The account a WeChat authorization code is bound to, or null. */
    public synchronized String wechatPhone(String wechatCode) {
        Account account = wechatAccounts.get(wechatCode);
        return account == null ? null : account.phone;
    }
}
