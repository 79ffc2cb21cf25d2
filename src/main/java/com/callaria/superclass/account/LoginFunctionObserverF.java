/*
 * Lifecycle observer that keeps a Function1 and, on each emitted value, passes that function and
 * the raw value to LoginActivity.onFunctionObserverFChanged, without casting.
 */
package com.callaria.superclass.account;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

import kotlin.jvm.functions.Function1;

public final class LoginFunctionObserverF implements Observer
{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final Function1 callback;

    public LoginFunctionObserverF(Function1 function1) {
        this.callback = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        // Forwarding happens only when $ic is null or its call returns null; a non-null result
        // means the interceptor handled it.
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            LoginActivity.onFunctionObserverFChanged(this.callback, obj);
        }
    }
}
