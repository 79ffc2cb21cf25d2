/*
 * Reads and writes boolean flags in the private "common_pref" preferences file. Each getInstance
 * call builds a new helper over that same file, so helpers share state only through what is
 * stored.
 */
package com.callaria.superclass.base.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's common preferences. */
public class CommonPrefHelper {
    private final SharedPreferences prefs;

    private CommonPrefHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("common_pref", Context.MODE_PRIVATE);
    }

    public static CommonPrefHelper getInstance(Context context) {
        return new CommonPrefHelper(context);
    }

    /**
     * A key that was never written reads as false.
     */
    public Boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
