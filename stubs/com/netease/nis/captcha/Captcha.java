/*
 * Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha.Captcha; the artifact is not served).
 * No puzzle is drawn: validate() passes the user at once with a fresh validate token, and the sign-in stand-in
 * accepts each token it issued once.
 */
package com.netease.nis.captcha;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class Captcha {
    public enum CloseType { USER_CLOSE, VERIFY_SUCCESS_CLOSE }

    private static final Captcha INSTANCE = new Captcha();
    private static final Set<String> ISSUED = new HashSet<>();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        CaptchaListener listener = configuration == null ? null : configuration.listener;
        if (listener == null) {
            return;
        }
        String token = UUID.randomUUID().toString();
        synchronized (ISSUED) {
            ISSUED.add(token);
        }
        listener.onReady();
        listener.onValidate("true", token, "");
        listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
    }

    public void changeDialogLayout() {
    }

    public void destroy() {
        configuration = null;
    }

    /** Server side: true once for each token that validate() handed out. */
    public static boolean consumeToken(String token) {
        synchronized (ISSUED) {
            return token != null && ISSUED.remove(token);
        }
    }
}
