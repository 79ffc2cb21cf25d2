/*
 * Holds fetched tips text and the actions bound to its clickable phrases.
 */
package com.callaria.superclass.account

data class ForgetPasswordTipsData (
        val content: String,
        val actionList: Array<ActionInfo>
)
