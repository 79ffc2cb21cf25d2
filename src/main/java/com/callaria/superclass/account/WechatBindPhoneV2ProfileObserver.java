/*
 * Observer that casts each emitted value to UserProfile and forwards it, with the captured
 * activity, to WechatBindPhoneV2Activity.onBindProfileLoaded.
 */
package com.callaria.superclass.account;

import androidx.lifecycle.Observer;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.callaria.superclass.common.account.UserProfile;

public final class WechatBindPhoneV2ProfileObserver implements Observer {
    public static Interceptable $ic;
    public final WechatBindPhoneV2Activity activity;
    public transient FieldHolder $fh;

    public WechatBindPhoneV2ProfileObserver(WechatBindPhoneV2Activity wechatBindPhoneV2Activity) {
        this.activity = wechatBindPhoneV2Activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Interceptable interceptable = $ic;
        // A non-null interceptable result suppresses the forward; otherwise a value of any other
        // type throws ClassCastException at the cast, while null passes through as null.
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            WechatBindPhoneV2Activity.onBindProfileLoaded(this.activity, (UserProfile) obj);
        }
    }
}
