/*
 * Sends account-screen analytics through Tracker. Every public method ends in report, which builds
 * one event named by the action, attaches the page and the current loginType as string fields, and
 * tracks it with the argument "account". The wrappers fix the page and action pair for one event,
 * and several names are aliases that forward to another wrapper. loginType is shared mutable
 * state: it must be assigned before an event for that event to carry it, and it keeps its value
 * until reassigned.
 */
package com.callaria.superclass.account.statistical

import com.callaria.superclass.base.statistical.Tracker

/** The account screens' analytics events. */
object AccountReportHelper {
    /** How the user chose to sign in ("phone", "wechat"...), sent with the login events. */
    var loginType: String = ""

    fun report(page: String, action: String) {
        // loginType is read at call time, so each event carries whatever value was last assigned,
        // or the initial value if none was.
        Tracker.event(action).withString("page", page).withString("loginType", loginType).track("account")
    }

    /**
     * These four take both page and action from the caller and add nothing over report itself.
     */
    fun reportClick(page: String, action: String) = report(page, action)
    fun reportEvent(page: String, action: String) = report(page, action)
    fun reportClickEvent(page: String, action: String) = report(page, action)
    fun reportPageOpen(page: String, action: String) = report(page, action)
    fun reportCantReceive() = report("CommonAccount", "cant_receive_passcode")
    fun reportNextClick() = report("CommonAccount", "next_click")
    /**
     * Aliases like this one forward to another wrapper, so both names send exactly the same page
     * and action.
     */
    fun reportClickNext() = reportNextClick()
    fun reportPageEnter() = report("CommonAccount", "page_enter")
    fun reportPageExit() = report("CommonAccount", "page_exit")
    fun reportPageShow() = report("SetupPassword", "page_show")
    fun reportPageDestroy() = report("SetupPassword", "page_destroy")
    fun reportWechatBindPageShow() = report("WeChatBindingPhone", "page_show")
    fun reportBindPhonePageShow() = reportWechatBindPageShow()
    fun reportBindPhoneClick() = report("WeChatBindingPhone", "bind_click")
    fun reportShanYanBindClick() = report("WeChatBindingPhone", "one_key_bind_click")
    fun reportShanYanBind() = reportShanYanBindClick()
    fun reportPasswordLoginClick() = report("PasscodeLogin", "password_login_click")
    fun reportGetPasscodeClick() = report("PasscodeLogin", "get_passcode_click")
    fun reportLoginSuccess() = report("ShanYanLogin", "login_click")
    fun reportShanYanLoginClick() = reportLoginSuccess()
    fun reportShanYanLogin() = report("PasswordLogin", "one_key_login_click")
    fun reportLoginClick() = report("PasswordLogin", "login_click")
    fun reportForgetPasswordClick() = report("PasswordLogin", "forget_password_click")
    fun reportPasscodeLogin() = report("PasswordLogin", "passcode_login_click")
    fun reportTipsDialogShow() = report("PasscodeLogin", "tips_dialog_show")
    fun reportTipsDialogOk() = report("PasscodeLogin", "tips_dialog_ok")
    fun reportTipsDialogCancel() = report("PasscodeLogin", "tips_dialog_cancel")
    fun reportNotReceivedClick() = report("PasscodeLogin", "not_received_click")
}
