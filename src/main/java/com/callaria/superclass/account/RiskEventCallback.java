/*
 * Receives string events through the TDRiskCallback interface and passes each one unchanged to
 * LoginGuard.onRiskEvent.
 */
package com.callaria.superclass.account;

import cn.tongdun.mobrisk.TDRiskCallback;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class RiskEventCallback implements TDRiskCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @Override
    public final void onEvent(String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, str) == null) {
            LoginGuard.onRiskEvent(str);
        }
    }
}
