/*
 * Receives a yes/no result through RockHelper's LoginStatusListener and relays it to
 * LoginActivity.onExitConfirmed for the activity it was created with.
 */
package com.callaria.superclass.account;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class LoginExitConfirmListener implements com.callaria.superclass.common.rock.RockHelper.LoginStatusListener {
    public static Interceptable $ic;
    /**
     * Held as a strong reference for the listener's whole lifetime, so while this listener stays
     * registered the activity stays reachable.
     */
    public final LoginActivity activity;
    public transient FieldHolder $fh;

    public LoginExitConfirmListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onConfirmed(boolean confirmed) {
        Interceptable interceptable = $ic;
        // The flag reaches onExitConfirmed unchanged, unless the interceptable returns
        // non-null, in which case nothing is forwarded.
        if (interceptable == null || interceptable.invokeZ(1048576, this, confirmed) == null) {
            LoginActivity.onExitConfirmed(this.activity, confirmed);
        }
    }
}
