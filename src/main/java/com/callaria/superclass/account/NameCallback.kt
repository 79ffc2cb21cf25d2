/*
 * Listener interface whose single method receives a selected name string.
 */
package com.callaria.superclass.account

interface NameCallback {
    fun onNameSelected(name: String)
}
