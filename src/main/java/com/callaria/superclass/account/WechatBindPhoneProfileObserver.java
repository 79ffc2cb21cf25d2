/*
 * Lifecycle observer that casts each emitted value to UserProfile and passes it, with the held
 * WechatBindPhoneActivity, to that activity's static onBindProfileLoaded.
 */
package com.callaria.superclass.account;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.callaria.superclass.common.account.UserProfile;

public final class WechatBindPhoneProfileObserver implements Observer
{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WechatBindPhoneActivity activity;

    public WechatBindPhoneProfileObserver(WechatBindPhoneActivity wechatBindPhoneActivity) {
        this.activity = wechatBindPhoneActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        // Forwarding runs only when no interceptor handled the call. A value that is not a
        // UserProfile throws ClassCastException here.
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            WechatBindPhoneActivity.onBindProfileLoaded(this.activity, (UserProfile) obj);
        }
    }
}
