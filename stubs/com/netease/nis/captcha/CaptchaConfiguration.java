/* Stand-in for the NetEase Yidun captcha SDK's configuration (see Captcha.java). */
package com.netease.nis.captcha;

import android.content.Context;

public final class CaptchaConfiguration {
    final CaptchaListener listener;

    private CaptchaConfiguration(CaptchaListener listener) {
        this.listener = listener;
    }

    public static final class Builder {
        private CaptchaListener listener;

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This stub ignores the context; the Yidun SDK needs it to show its captcha.
         */
        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(listener);
        }
    }
}
