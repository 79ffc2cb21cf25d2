/*
 * Pairs a name with a url; data class equality compares both.
 */
package com.callaria.superclass.account

data class LoginPrivacyItem(val name: String, val url: String)
