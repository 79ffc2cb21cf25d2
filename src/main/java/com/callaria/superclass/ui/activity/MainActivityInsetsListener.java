/*
 * Window-insets listener bound to one activity. It delegates each insets callback to
 * BaseMainActivity.applyWindowInsets, and the insets that helper returns become the listener's
 * result.
 */
package com.callaria.superclass.ui.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class MainActivityInsetsListener implements OnApplyWindowInsetsListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final BaseMainActivity activity;

    public MainActivityInsetsListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null interceptor result supplies the returned insets instead, and the activity
            // helper is then not called.
            InterceptResult result = interceptable.invokeLL(1048576, this, view, windowInsetsCompat);
            if (result != null) {
                return (WindowInsetsCompat) result.objValue;
            }
        }
        return BaseMainActivity.applyWindowInsets(this.activity, view, windowInsetsCompat);
    }
}
