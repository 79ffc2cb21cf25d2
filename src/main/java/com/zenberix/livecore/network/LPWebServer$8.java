/*
 * Turns a short server result into LPEnterRoomNative by parsing the JsonObject in its data
 * payload. Using the avatar id given at construction, it switches an XStream parent room to TRTC
 * when the gray-hit flags and TRTC config call for it. The constructor and apply defer first to
 * the static Titan interceptable $ic, whose patch can replace either. The body matches the
 * LPWebServer$7 mapper.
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

public class LPWebServer$8 implements Mapper<LPShortResult, LPEnterRoomNative> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String val$avatarId;
    public LPWebServer this$0;

    public LPWebServer$8(LPWebServer server, String avatarId) {
        // Titan hotfix hook: an installed patch may take over construction
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[]{server, avatarId};
            initContext.initArgs = initArgs;
            interceptable.invokeUnInit(65536, initContext);
            int flags = initContext.flag;
            // When the patch owns the constructor body, this$0 and val$avatarId stay unassigned on
            // this path.
            if ((flags & 1) != 0) {
                flags &= 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = server;
        // Kept for apply, where null or "" both count as having no avatar.
        this.val$avatarId = avatarId;
    }

    @Override
    public LPEnterRoomNative apply(@NonNullArg LPShortResult result) throws Exception {
        // Titan hotfix hook: an installed patch may replace the result
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(1048576, this, result);
            // A null result means no override, so parsing and the engine check proceed.
            if (interceptResult != null) {
                return (LPEnterRoomNative) interceptResult.objValue;
            }
        }
        LPEnterRoomNative enterRoomNative = LPJsonUtils.parseJsonObject((JsonObject) result.data, LPEnterRoomNative.class);
        // Forced TRTC without an avatar: switch the parent room from XStream to TRTC
        if (!(enterRoomNative.grayHit == null || !enterRoomNative.grayHit.crossRtc || !enterRoomNative.grayHit.androidForceTrtc || enterRoomNative.trtcConfig == null || !TextUtils.isEmpty(this.val$avatarId) || enterRoomNative.parentRoomInfo == null || enterRoomNative.parentRoomInfo.parentRoomInfo.roomEngineType != LPPlayerType.XStream_SDK)) {
            enterRoomNative.parentRoomInfo.parentRoomInfo.roomEngineType = LPPlayerType.TRTC_SDK;
        }
        // The parsed object is returned as is, modified in place only if the condition held.
        return enterRoomNative;
    }
}
