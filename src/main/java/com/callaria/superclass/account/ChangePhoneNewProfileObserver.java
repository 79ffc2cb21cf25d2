/*
 * Observer that casts each emitted value to UserProfile and forwards it, with the activity
 * captured at construction, to ChangePhoneNewActivity.onProfileChanged.
 */
package com.callaria.superclass.account;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.callaria.superclass.common.account.UserProfile;

public final class ChangePhoneNewProfileObserver implements Observer {
    public static Interceptable $ic;
    public final ChangePhoneNewActivity activity;
    public transient FieldHolder $fh;

    public ChangePhoneNewProfileObserver(ChangePhoneNewActivity changePhoneNewActivity) {
        this.activity = changePhoneNewActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        // A non-null result from the interceptable suppresses the forward; otherwise a value of
        // any other type throws ClassCastException at the cast, while null passes through as null.
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            ChangePhoneNewActivity.onProfileChanged(this.activity, (UserProfile) obj);
        }
    }
}
