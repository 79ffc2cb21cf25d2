/*
 * Turns a short server result into LPEnterRoomNative by parsing the JsonObject in its data
 * payload. Unlike the $7 and $8 mappers, it takes no avatar id and applies no engine-type rewrite.
 * The static Titan interceptable $ic is consulted first in the constructor and in apply, so an
 * installed patch can replace either.
 */
package com.zenberix.livecore.network;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.gson.JsonObject;
import com.zenberix.livecore.launch.LPEnterRoomNative;
import com.zenberix.livecore.models.LPShortResult;
import com.zenberix.livecore.utils.LPJsonUtils;

import annotations.NonNullArg;
import reactive.Mapper;

public class LPWebServer$9 implements Mapper<LPShortResult, LPEnterRoomNative> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LPWebServer this$0;

    public LPWebServer$9(LPWebServer server) {
        // Titan hotfix hook: an installed patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[]{server};
            initContext.initArgs = initArgs;
            interceptable.invokeUnInit(65536, initContext);
            int flags = initContext.flag;
            // When the patch owns the constructor body, this$0 is left unassigned here.
            if ((flags & 1) != 0) {
                flags &= 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = server;
    }

    @Override
    public LPEnterRoomNative apply(@NonNullArg LPShortResult result) throws Exception {
        // Titan hotfix hook: an installed patch may replace the result
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, result);
            // A null result means no override, so parsing proceeds.
            if (interceptResult != null) {
                return (LPEnterRoomNative) interceptResult.objValue;
            }
        }
        // Parsed fields, including the parent room's engine type, reach the caller exactly as the
        // JSON gave them. A data payload that is not a JsonObject throws ClassCastException.
        return LPJsonUtils.parseJsonObject((JsonObject) result.data, LPEnterRoomNative.class);
    }
}
