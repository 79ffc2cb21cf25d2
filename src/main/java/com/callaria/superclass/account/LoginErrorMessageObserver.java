/*
 * Connects an androidx.lifecycle observable stream to LoginActivity without casting the value, so
 * any type check happens in the target method rather than here.
 */
package com.callaria.superclass.account;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

import kotlin.jvm.functions.Function1;

/**
 * Observer that passes each emitted value, together with the stored callback, to
 * LoginActivity.onErrorMessageChanged.
 */
public final class LoginErrorMessageObserver implements Observer {
    public static Interceptable $ic;
    /**
     * Set once and never replaced, so every emitted value is paired with this same callback.
     */
    public final Function1 callback;
    public transient FieldHolder $fh;

    public LoginErrorMessageObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        // A set interceptable that returns non-null takes over the call and the activity method is
        // skipped; with $ic left null, the forward runs for every value.
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            LoginActivity.onErrorMessageChanged(this.callback, obj);
        }
    }
}
