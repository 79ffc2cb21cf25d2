/*
 * Click listener that captures an ImageView and a WechatBindPhoneV2Activity, then on each click
 * forwards them, plus the clicked view, to WechatBindPhoneV2Activity.onShanYanToggleClick.
 */
package com.callaria.superclass.account;

import android.view.View;
import android.widget.ImageView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class WechatBindPhoneV2ClickListener implements View.OnClickListener {
    public static Interceptable $ic;
    public final WechatBindPhoneV2Activity activity;
    public final ImageView imageView;
    public transient FieldHolder $fh;

    public WechatBindPhoneV2ClickListener(ImageView imageView, WechatBindPhoneV2Activity wechatBindPhoneV2Activity) {
        this.imageView = imageView;
        this.activity = wechatBindPhoneV2Activity;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // Arguments keep the constructor's order, image view before activity, with the clicked
        // view last; a non-null interceptable result skips the call.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            WechatBindPhoneV2Activity.onShanYanToggleClick(this.imageView, this.activity, view);
        }
    }
}
