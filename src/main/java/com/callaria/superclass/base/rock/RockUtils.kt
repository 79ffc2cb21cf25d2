package com.callaria.superclass.base.rock

import android.content.Context
import com.callaria.superclass.base.runtime.Env

/** The remote switches ("rock" toggles), as the last fetched configuration left them in the "rock" preferences. */
enum class RockToggleName {
    LoginWXFirstSwitch
}

class Toggle(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}

object RockUtils {
    const val PREFS = "rock"

    fun getSyncToggle(name: RockToggleName): Toggle =
        Toggle(Env.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(name.name, false))
}
