/*
 * Holds the shared string codes, WeChat state keys, empty-string value and the two countdown
 * lengths in seconds, 60 and 30, used across the account module.
 */
package com.callaria.superclass.account

object AccountConstants {
    const val CODE_ZERO = "0"
    const val CODE_ONE = "1"
    const val CODE_TWO = "2"
    const val CODE_THREE = "3"
    const val CODE_ELEVEN = "11"
    const val WECHAT_STATE_LOGIN_KEY = "wechat_state_login"
    const val WECHAT_STATE_BIND_KEY = "wechat_state_bind"
    const val WECHAT_STATE_AUTH_KEY = "wechat_state_auth"
    const val EMPTY_STRING = ""

    //倒计时的总时间
    const val COUNTDOWN_SECONDS = 60

    //Resend倒计时的总时间
    const val RESEND_SECONDS = 30
}
