package com.callaria.superclass.base.storage.v2

import com.callaria.superclass.base.IAppContext

/** The app's shared stores. */
object Storage {
    /** The common store (kept in SharedPreferences). */
    val commonMMKV: PrefsStorage
        get() = PrefsStorage(IAppContext.application, "common_mmkv")
}
