/*
 * Holds fixed build constants for the account library: a release build type, debugging switched
 * off, and the library's package name.
 */
package com.callaria.superclass.account;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class AccountBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static Interceptable $ic = null;
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.callaria.superclass.account";
    public transient FieldHolder $fh;

    /**
     * Does nothing while the static interceptable is null, its default; once set, the hook is
     * called first without this, and only if bit 1 of the returned flag is set is it called again
     * with this attached as the init body.
     */
    public AccountBuildConfig() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
            }
        }
    }
}
