/*
 * Holds process-wide settings: each property of an AppSettings object reads and writes a private
 * companion field, so a change made through one reference shows through every other. The private
 * constructor leaves instance as the only object created here.
 */
package app.settings

import android.os.Bundle

class AppSettings private constructor() {

    /**
     * Setting replaces the shared Bundle itself rather than copying into it, so anyone still
     * holding the previous Bundle keeps the old values.
     */
    var extras: Bundle
        get() = Companion.extras
        set(value) { Companion.extras = value }
    var isReady: Boolean
        get() = Companion.ready
        set(value) { Companion.ready = value }
    var isFallback: Boolean
        get() = Companion.fallback
        set(value) { Companion.fallback = value }
    var target: Class<*>?
        get() = Companion.target
        set(value) { Companion.target = value }
    var isTrusted: Boolean
        get() = Companion.trusted
        set(value) { Companion.trusted = value }
    var isVerbose: Boolean
        get() = Companion.verbose
        set(value) { Companion.verbose = value }
    var isStrict: Boolean
        get() = Companion.strict
        set(value) { Companion.strict = value }
    val keys: Set<String>
        get() = Companion.keys

    companion object {
        @JvmField
        val instance = AppSettings()
        private var extras = Bundle()
        private var ready = true
        private var fallback = false
        private var target: Class<*>? = null
        private var trusted = true
        private var verbose = true
        private var strict = true
        private val keys = mutableSetOf<String>()
    }
}
