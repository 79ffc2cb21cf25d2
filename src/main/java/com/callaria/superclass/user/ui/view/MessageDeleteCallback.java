/*
 * Forwards a message-delete notification from the GuideShowGate interface to the item view given
 * at construction, by calling ExpressMessageItemView.onMessageDeleted with the stored view. The
 * constructor and the callback both first check the static $ic interceptor, which can do the work
 * in their place.
 */
package com.callaria.superclass.user.ui.view;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.router.service.GuideShowGate;

public class MessageDeleteCallback implements GuideShowGate {
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public ExpressMessageItemView view;

    public MessageDeleteCallback(ExpressMessageItemView view) {
        // Titan hotfix hook: a patch may replace the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = view;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When bit 1 of the flag is set, the interceptor runs the constructor body itself with
            // this bound, so the view field is not assigned here.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.view = view;
    }

    @Override // com.callaria.superclass.router.service.GuideShowGate
    public void onMessageDelete() {
        Interceptable interceptable = $ic;
        // A non-null result from invokeV means the interceptor handled the call, so the view is
        // not notified.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            ExpressMessageItemView.onMessageDeleted(this.view);
        }
    }
}
