/*
 * Lifecycle observer for the change-phone screen: each emitted value is cast to UserProfile and
 * handed, along with the activity captured at construction, to a static handler on
 * ChangePhoneNewActivity.
 */
package com.callaria.superclass.account;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.callaria.superclass.common.account.UserProfile;

public final class ChangePhoneNewActivityObserver implements Observer
{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final ChangePhoneNewActivity activity;

    public ChangePhoneNewActivityObserver(ChangePhoneNewActivity changePhoneNewActivity) {
        this.activity = changePhoneNewActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        // A non-null result from the installed interceptor means the call was handled there and
        // the forwarding is skipped. A value that is not a UserProfile fails the cast with
        // ClassCastException.
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            ChangePhoneNewActivity.onUserProfileChanged(this.activity, (UserProfile) obj);
        }
    }
}
