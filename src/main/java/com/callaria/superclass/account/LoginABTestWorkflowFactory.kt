/*
 * Creates LoginWorkflow instances from validation callbacks and a security logic function. The
 * constructor is private, so factories come only from create(), and createWorkflow passes both
 * arguments straight to the LoginWorkflow constructor.
 */
package com.callaria.superclass.account

import loginworkflow.LoginWorkflow
import securitylogic.SecurityLogicFunc
import securitylogic.ValidationCallbacks

/** Makes the workflow of a security screen. */
class LoginABTestWorkflowFactory private constructor() {
    fun createWorkflow(callbacks: ValidationCallbacks, logic: SecurityLogicFunc): LoginWorkflow =
        LoginWorkflow(callbacks, logic)

    companion object {
        fun create() = LoginABTestWorkflowFactory()
    }
}
