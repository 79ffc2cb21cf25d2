package com.callaria.superclass.account

/** A "can't receive code" action: its link text and what it does ("customerService", "call", "webView"). */
data class ActionInfo(val content: String, val action: String)

/** Posted when a phone was bound to a WeChat sign-in. */
class BindWeChatSuccessEvent

/** Posted to close the bind-phone screens. */
class WechatBindPhoneDestroyEvent

/** Posted when WeChat authorized the app for a page's bindWeChat: the page's callback gets the code. */
class WechatAuthEvent(@JvmField val code: String)
