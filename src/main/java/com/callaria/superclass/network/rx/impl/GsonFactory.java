/*
 * Hands out one Gson, made once when the class loads, to every caller.
 */
package com.callaria.superclass.network.rx.impl;

import com.google.gson.Gson;

/** The app's shared Gson. */
public class GsonFactory {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
