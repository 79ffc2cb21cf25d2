package com.callaria.superclass.base

import android.app.Application

/**
 * What the app tells its modules about itself: its label and policy page URLs. The Application
 * installs one at start; modules reach it, and the Application, through the companion. Each value
 * is readable both as a property and as a getter call.
 */
abstract class IAppContext {
    abstract fun getAppLabel(): String

    abstract fun getUserProtocolUrl(): String

    abstract fun getUserPrivacyPolicyUrl(): String

    abstract fun getChildPolicyUrl(): String

    /** Whether the home page is read from the BFF API. */
    abstract fun changeNewHomeBffApi(): Boolean

    val appLabel: String
        @JvmName("appLabelValue") get() = getAppLabel()

    val userProtocolUrl: String
        @JvmName("userProtocolUrlValue") get() = getUserProtocolUrl()

    val userPrivacyPolicyUrl: String
        @JvmName("userPrivacyPolicyUrlValue") get() = getUserPrivacyPolicyUrl()

    val childPolicyUrl: String
        @JvmName("childPolicyUrlValue") get() = getChildPolicyUrl()

    companion object {
        lateinit var application: Application
            private set
        private lateinit var appContext: IAppContext

        fun install(app: Application, context: IAppContext) {
            application = app
            appContext = context
        }

        fun get(): IAppContext = appContext

        @JvmName("applicationValue")
        fun getApplication(): Application = application
    }
}
