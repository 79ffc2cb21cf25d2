/*
 * Closes the host activity when run. goToBaselineTest posts it 100 ms after asking the homework
 * service to start the placement test, so the calling page is finished once the test has been
 * launched.
 */
package com.callaria.superclass.hybrid.plugins;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

class FinishActivityOnSuccessTask implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public HybridStudyPlugin plugin;

    public FinishActivityOnSuccessTask(HybridStudyPlugin hybridStudyPlugin) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {hybridStudyPlugin};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.plugin = hybridStudyPlugin;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Without an activity the task does nothing.
            if (this.plugin.hostContext.getActivity() != null) {
                this.plugin.hostContext.getActivity().finish();
            }
        }
    }
}
