/*
 * Runnable that carries an activity, a tag and an index and hands all three to
 * BaseMainActivity.handleDelayedTask when it runs.
 */
package com.callaria.superclass.ui.activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class MainActivityDelayedTask implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final BaseMainActivity activity;
    public final int index;
    public final String tag;

    public MainActivityDelayedTask(BaseMainActivity activity, String tag, int index) {
        this.activity = activity;
        this.tag = tag;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Interceptable interceptable = $ic;
        // The handler call is skipped when the interceptor is set and returns a non-null result.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            BaseMainActivity.handleDelayedTask(this.activity, this.tag, this.index);
        }
    }
}
