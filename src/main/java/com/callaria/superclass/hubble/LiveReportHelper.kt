package com.callaria.superclass.hubble

import com.callaria.superclass.base.session.SignInUser

/** Parameters that every live-room report carries. */
object LiveReportHelper {
    @JvmStatic
    fun generateCommonParams(): Map<String, Any?> = mapOf("user_id" to SignInUser.getInstance().userId)
}
