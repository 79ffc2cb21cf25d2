/*
 * Builds the captcha configuration for an activity with only a listener set, leaving every other
 * option at the builder's default; LoginActivity hands the result to Captcha.init.
 */
package com.callaria.superclass.account

import android.app.Activity
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

/** The captcha's configuration for a screen. */
object CaptchaHelper {
    fun createConfig(activity: Activity, listener: CaptchaListener): CaptchaConfiguration? =
        CaptchaConfiguration.Builder().listener(listener).build(activity)
}
