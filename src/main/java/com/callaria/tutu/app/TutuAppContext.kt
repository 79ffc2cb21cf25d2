package com.callaria.tutu.app

import com.callaria.superclass.base.IAppContext
import com.callaria.superclass.base.runtime.Env

/** This app's label and policy pages (served by the backend at its base URL). */
class TutuAppContext : IAppContext() {
    override fun getAppLabel(): String = "tutu"

    override fun getUserProtocolUrl(): String = Env.getBaseUrl() + "h5/agreement/user_protocol"

    override fun getUserPrivacyPolicyUrl(): String = Env.getBaseUrl() + "h5/agreement/privacy_policy"

    override fun getChildPolicyUrl(): String = Env.getBaseUrl() + "h5/agreement/child_policy"

    override fun changeNewHomeBffApi(): Boolean = false
}
