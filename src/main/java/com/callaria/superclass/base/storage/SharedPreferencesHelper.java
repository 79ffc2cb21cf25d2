/*
 * Wraps one private SharedPreferences file, chosen by name, which is read through get and written
 * through put. A new wrapper is built on every getInstance call, over the file with the given
 * name.
 */
package com.callaria.superclass.base.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** A named SharedPreferences file; put returns the editor, to be applied by the caller. */
public final class SharedPreferencesHelper {
    private final SharedPreferences preferences;

    private SharedPreferencesHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static SharedPreferencesHelper getInstance(Context context, String name) {
        return new SharedPreferencesHelper(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public boolean get(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * Nothing is saved until the caller calls apply or commit on the returned editor. More puts
     * can be chained on that editor before then.
     */
    public SharedPreferences.Editor put(String key, boolean value) {
        return preferences.edit().putBoolean(key, value);
    }
}
