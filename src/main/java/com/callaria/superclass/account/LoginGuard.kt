package com.callaria.superclass.account

import android.content.Context
import com.callaria.superclass.common.account.localGradeName

/** Guards around the signed-in user. */
object LoginGuard {
    /** The user's current grade. */
    @JvmStatic
    fun currentGrade(context: Context): String = localGradeName
}
