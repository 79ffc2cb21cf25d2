package com.callaria.superclass.common

import com.callaria.superclass.base.session.SignInUser

/** The login state: 1 while a user is signed in, 0 otherwise. */
class LoginStateManager private constructor() {

    fun currentState(): Int = if (SignInUser.getInstance().isSignIn) STATE_SIGNED_IN else STATE_SIGNED_OUT

    companion object {
        const val STATE_SIGNED_OUT = 0
        const val STATE_SIGNED_IN = 1
        private val instance = LoginStateManager()

        @JvmStatic
        fun getInstance(): LoginStateManager = instance
    }
}
