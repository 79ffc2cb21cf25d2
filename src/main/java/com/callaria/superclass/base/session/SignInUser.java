package com.callaria.superclass.base.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.callaria.superclass.base.IAppContext;

/**
 * The signed-in user, kept in the app's preferences so that it outlives the process. Signed in
 * while a user id is set.
 */
public final class SignInUser {
    private static final String PREFS = "sign_in_user";
    private static final String KEY_USER_ID = "userId";
    private static final SignInUser INSTANCE = new SignInUser();

    private SignInUser() {
    }

    public static SignInUser getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return IAppContext.Companion.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return prefs().getString(KEY_USER_ID, null);
    }

    public boolean isSignIn() {
        return !TextUtils.isEmpty(getUserId());
    }

    public void signIn(String userId) {
        prefs().edit().putString(KEY_USER_ID, userId).apply();
    }

    public void signOut() {
        prefs().edit().remove(KEY_USER_ID).apply();
    }
}
