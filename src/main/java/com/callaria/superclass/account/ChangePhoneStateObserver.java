/*
 * Lifecycle observer that casts each emitted value to Integer and passes it, with the activity
 * captured at construction, to ChangePhoneActivity's static state handler.
 */
package com.callaria.superclass.account;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class ChangePhoneStateObserver implements Observer
{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final ChangePhoneActivity activity;

    public ChangePhoneStateObserver(ChangePhoneActivity changePhoneActivity) {
        this.activity = changePhoneActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        // With no interceptor installed, every value is forwarded; a non-null interceptor result
        // suppresses the forwarding. A non-Integer value throws ClassCastException.
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            ChangePhoneActivity.onStateChanged(this.activity, (Integer) obj);
        }
    }
}
