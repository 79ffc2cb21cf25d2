/*
 * Runnable that carries an activity and a live-video exit event and passes both to
 * BaseMainActivity.handleLiveVideoExit when it runs.
 */
package com.callaria.superclass.ui.activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.callaria.superclass.router.event.OnLiveVideoExitEvent;

public final class MainActivityExitTask implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final BaseMainActivity activity;
    public final OnLiveVideoExitEvent exitEvent;

    public MainActivityExitTask(BaseMainActivity activity, OnLiveVideoExitEvent exitEvent) {
        this.activity = activity;
        this.exitEvent = exitEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Interceptable interceptable = $ic;
        // The handler call is skipped when the interceptor is set and returns a non-null result.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            BaseMainActivity.handleLiveVideoExit(this.activity, this.exitEvent);
        }
    }
}
