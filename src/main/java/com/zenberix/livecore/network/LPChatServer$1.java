/*
 * Calls requestHeart on the owning LPChatServer for each Long passed to accept, ignoring the value
 * itself. When the static interceptor is set, both construction and accept are offered to it
 * first.
 */
package com.zenberix.livecore.network;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LPChatServer$1 implements pm.g_2<Long> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public /* synthetic */ LPChatServer this$0;

    public LPChatServer$1(LPChatServer lPChatServer) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = lPChatServer;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // If the interceptor sets bit 1 of the flag, it runs the constructor body itself, and
            // this$0 is not assigned here.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = lPChatServer;
    }

    @Override
    public void accept(Long l2) throws Exception {
        Interceptable interceptable = $ic;
        // A null result means the interceptor did not handle the call, so requestHeart still runs.
        if (interceptable == null || interceptable.invokeL(1048576, this, l2) == null) {
            this.this$0.requestHeart();
        }
    }
}
