/*
 * Observer that casts each emitted value to Integer and forwards it, with the activity it was
 * built with, to ChangePhoneActivity.onStatusChanged.
 */
package com.callaria.superclass.account;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class ChangePhoneStatusObserver implements Observer {
    public static Interceptable $ic;
    public final ChangePhoneActivity activity;
    public transient FieldHolder $fh;

    public ChangePhoneStatusObserver(ChangePhoneActivity changePhoneActivity) {
        this.activity = changePhoneActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        // Skipped when the interceptable returns non-null; a non-Integer value throws
        // ClassCastException at the cast, while null is passed on unchanged.
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            ChangePhoneActivity.onStatusChanged(this.activity, (Integer) obj);
        }
    }
}
