/*
 * Lifecycle observer that casts each emitted value to ForgetPasswordTipsData and hands it, with
 * the held ForgetPasswordTipsActivity, to that activity's static tips handler.
 */
package com.callaria.superclass.account;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class ForgetPasswordTipsObserver implements Observer
{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final ForgetPasswordTipsActivity activity;

    public ForgetPasswordTipsObserver(ForgetPasswordTipsActivity forgetPasswordTipsActivity) {
        this.activity = forgetPasswordTipsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        // The value is forwarded only when no interceptor is set or the interceptor returns null.
        // A value of another type fails the cast before the handler runs.
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            ForgetPasswordTipsActivity.onTipsChanged(this.activity, (ForgetPasswordTipsData) obj);
        }
    }
}
