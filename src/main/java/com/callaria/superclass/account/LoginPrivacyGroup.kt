package com.callaria.superclass.account

/**
 * selected is a constructor var, so toggling it changes equals and hashCode; connectText defaults
 * to empty.
 */
data class LoginPrivacyGroup(
    val prefixText: String,
    val protocolList: List<LoginPrivacyItem>,
    val connectText: List<String> = listOf(),
    var selected: Boolean = false,
)
