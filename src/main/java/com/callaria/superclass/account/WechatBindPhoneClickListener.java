/*
 * Click listener that captures an ImageView and a WechatBindPhoneActivity at construction and, on
 * each click, passes both together with the clicked view to the activity's static
 * onShanYanCheckClick.
 */
package com.callaria.superclass.account;

import android.view.View;
import android.widget.ImageView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class WechatBindPhoneClickListener implements View.OnClickListener
{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WechatBindPhoneActivity activity;
    /**
     * Fixed at construction, so the same image view is passed on every click, whichever view was
     * clicked.
     */
    public final ImageView imageView;

    public WechatBindPhoneClickListener(ImageView imageView, WechatBindPhoneActivity wechatBindPhoneActivity) {
        this.imageView = imageView;
        this.activity = wechatBindPhoneActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // The click is forwarded unless an installed interceptor returns a non-null result.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            WechatBindPhoneActivity.onShanYanCheckClick(this.imageView, this.activity, view);
        }
    }
}
