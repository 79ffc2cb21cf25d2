/*
 * Reads and writes boolean values in the private SharedPreferences file given by name. putBoolean
 * saves through apply, which writes to disk in the background.
 */
package com.callaria.superclass.base.storage.v2

import android.content.Context

/** A named key-value store of the app (SharedPreferences). */
class PrefsStorage(context: Context, name: String) {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
