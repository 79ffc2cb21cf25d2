/*
 * Calls requestHeart on the owning LPRoomServer for each Long passed to accept. It then publishes
 * the current wall-clock time in milliseconds to that server's mSubjectOfHeartbeat. The static
 * interceptor, when set, is offered construction and accept first.
 */
package com.zenberix.livecore.network;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LPRoomServer$1 implements pm.g_2<Long> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public /* synthetic */ LPRoomServer this$0;

    public LPRoomServer$1(LPRoomServer lPRoomServer) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = lPRoomServer;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // If bit 1 of the flag is set, the interceptor runs the constructor body and this
            // returns before this$0 is assigned.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = lPRoomServer;
    }

    @Override
    public void accept(Long l2) throws Exception {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, l2) == null) {
            this.this$0.requestHeart();
            // With no subject, only the request is made and no timestamp is emitted.
            if (this.this$0.mSubjectOfHeartbeat != null) {
                this.this$0.mSubjectOfHeartbeat.onNext(System.currentTimeMillis());
            }
        }
    }
}
