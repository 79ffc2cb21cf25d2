/*
 * Turns a short server result into LPEnterRoomNative by parsing the JsonObject in its data
 * payload. It may then switch the parent room's engine type to TRTC, depending on gray-hit flags,
 * the TRTC config and the avatar id captured at construction. The constructor and apply defer
 * first to the static Titan interceptable $ic when one is installed.
 */
package com.zenberix.livecore.network;

import android.text.TextUtils;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.gson.JsonObject;
import com.zenberix.livecore.launch.LPEnterRoomNative;
import com.zenberix.livecore.models.LPShortResult;
import com.zenberix.livecore.utils.LPJsonUtils;
import com.zenberix.livecore.wrapper.LPPlayerType;

import annotations.NonNullArg;
import reactive.Mapper;

public class LPWebServer$7 implements Mapper<LPShortResult, LPEnterRoomNative> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String val$avatarId;
    public LPWebServer this$0;

    public LPWebServer$7(LPWebServer server, String avatarId) {
        // Titan hotfix hook: an installed patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[]{server, avatarId};
            initContext.initArgs = initArgs;
            interceptable.invokeUnInit(65536, initContext);
            int flags = initContext.flag;
            // If the patch claims the constructor body, neither this$0 nor val$avatarId is
            // assigned here.
            if ((flags & 1) != 0) {
                flags &= 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = server;
        // Read later by apply; TextUtils.isEmpty treats both null and "" as no avatar.
        this.val$avatarId = avatarId;
    }

    @Override
    public LPEnterRoomNative apply(@NonNullArg LPShortResult result) throws Exception {
        // Titan hotfix hook: an installed patch may replace the result
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, result);
            // A null result lets the normal parse and the engine check below run.
            if (interceptResult != null) {
                return (LPEnterRoomNative) interceptResult.objValue;
            }
        }
        LPEnterRoomNative enterRoomNative = LPJsonUtils.parseJsonObject((JsonObject) result.data, LPEnterRoomNative.class);
        // Forced TRTC without an avatar: switch the parent room from XStream to TRTC
        if (!(enterRoomNative.grayHit == null || !enterRoomNative.grayHit.crossRtc || !enterRoomNative.grayHit.androidForceTrtc || enterRoomNative.trtcConfig == null || !TextUtils.isEmpty(this.val$avatarId) || enterRoomNative.parentRoomInfo == null || enterRoomNative.parentRoomInfo.parentRoomInfo.roomEngineType != LPPlayerType.XStream_SDK)) {
            enterRoomNative.parentRoomInfo.parentRoomInfo.roomEngineType = LPPlayerType.TRTC_SDK;
        }
        // Returns the parsed object itself, changed in place only when the rule above fired.
        return enterRoomNative;
    }
}
