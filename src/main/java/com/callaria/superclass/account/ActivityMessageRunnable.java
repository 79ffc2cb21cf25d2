/*
 * Captures an activity and a message at construction so that ContactHelper.showMessage can be
 * called with them later, on whichever thread runs this Runnable.
 */
package com.callaria.superclass.account;

import android.app.Activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class ActivityMessageRunnable implements Runnable {
    public static Interceptable $ic;
    public final Activity activity;
    public final String message;
    public transient FieldHolder $fh;

    public ActivityMessageRunnable(Activity activity, String str) {
        this.activity = activity;
        this.message = str;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // If the static interceptable is set and returns non-null, that call takes over and no
        // message is shown.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            ContactHelper.showMessage(this.activity, this.message);
        }
    }
}
