package com.callaria.superclass.account

import android.content.Context
import com.callaria.superclass.common.account.localGradeName

/** Guards of the sign-in actions: repeated taps and the risk service's device fingerprint. */
object LoginGuard {
    /** The risk service's last device fingerprint, sent along with sign-ins. */
    var riskBlackBox: String = ""
        private set

    @JvmStatic
    fun onRiskEvent(blackBox: String) {
        riskBlackBox = blackBox
    }

    fun isFastDoubleClick(): Boolean = AccountAnalytics.isFastClick()

    /** The user's current grade. */
    @JvmStatic
    fun currentGrade(context: Context): String = localGradeName
}
