/*
 * Completes a login once a profile fetch reports back: the fetched UserProfile, together with the
 * context and the Function0 given at construction, is handed to LoginHelper.finishLogin.
 */
package com.callaria.superclass.account;

import android.content.Context;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.callaria.superclass.common.account.UserProfile;
import com.callaria.superclass.common.account.UserProfileManager;

import kotlin.jvm.functions.Function0;

public final class ProfileFetchCallback implements UserProfileManager.OnProfileFetchListener {
    public static Interceptable $ic;
    /**
     * Zero-argument callback passed through untouched; whether and when it is invoked is decided
     * by finishLogin.
     */
    public final Function0 callback;
    public final Context context;
    public transient FieldHolder $fh;

    public ProfileFetchCallback(Context context, Function0 callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onProfileFetched(UserProfile userProfile) {
        Interceptable interceptable = $ic;
        // A non-null result from the static interceptable stops finishLogin from running for this
        // fetch.
        if (interceptable == null || interceptable.invokeL(1048576, this, userProfile) == null) {
            LoginHelper.finishLogin(this.context, this.callback, userProfile);
        }
    }
}
