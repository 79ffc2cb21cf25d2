/*
 * Result listener for RockManager: it keeps the LoginActivity given at construction and passes
 * each boolean result, together with that activity, to LoginActivity.onRockResult.
 */
package com.callaria.superclass.account;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.callaria.superclass.common.rock.RockManager;

public final class LoginRockResultListener implements RockManager.OnResultListener
{
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final LoginActivity activity;

    public LoginRockResultListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // com.callaria.superclass.common.rock.RockManager.OnResultListener
    public final void onResult(boolean z) {
        Interceptable interceptable = $ic;
        // The boolean goes to the interceptor first; only a null result, or no interceptor at all,
        // lets the activity's handler run.
        if (interceptable == null || interceptable.invokeZ(1048576, this, z) == null) {
            LoginActivity.onRockResult(this.activity, z);
        }
    }
}
