package com.callaria.superclass.account

/**
 * 验证码发送结果
 * 
 * @property captchaGuid 验证码唯一标识
 * @property captchaUrl 验证码URL
 */
data class SendPasscodeResult(
    var captchaGuid: String? = null,
    var captchaUrl: String? = null
)
