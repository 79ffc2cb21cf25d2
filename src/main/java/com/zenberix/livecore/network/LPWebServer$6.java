/*
 * Turns a short server result into an LPWhisperMessageModelList by casting its data payload to a
 * Gson JsonObject and parsing it with LPJsonUtils. The constructor and apply each check the static
 * Titan interceptable $ic first, so an installed patch can take over either one. With no patch,
 * the mapper just stores its LPWebServer and parses.
 */
package com.zenberix.livecore.network;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.gson.JsonObject;
import com.zenberix.livecore.models.LPShortResult;
import com.zenberix.livecore.models.LPWhisperMessageModelList;
import com.zenberix.livecore.utils.LPJsonUtils;

import annotations.NonNullArg;
import reactive.Mapper;

public class LPWebServer$6 implements Mapper<LPShortResult, LPWhisperMessageModelList> {
    /**
     * One static hook serves all instances; when it is null, no patch is installed and every call
     * takes the plain path.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LPWebServer this$0;

    public LPWebServer$6(LPWebServer server) {
        // Titan hotfix hook: an installed patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[]{server};
            initContext.initArgs = initArgs;
            interceptable.invokeUnInit(65536, initContext);
            int flags = initContext.flag;
            // Bit 1 set means the patch runs the constructor body itself, so this$0 is assigned
            // only on the path below.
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
    public LPWhisperMessageModelList apply(@NonNullArg LPShortResult result) throws Exception {
        // Titan hotfix hook: an installed patch may replace the result
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, result);
            // A null result means the patch declined this call, and the normal parse runs instead.
            if (interceptResult != null) {
                return (LPWhisperMessageModelList) interceptResult.objValue;
            }
        }
        // If data is not a JsonObject, the cast throws ClassCastException out of apply.
        return LPJsonUtils.parseJsonObject((JsonObject) result.data, LPWhisperMessageModelList.class);
    }
}
