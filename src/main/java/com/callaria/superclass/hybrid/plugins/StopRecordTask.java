/*
 * Stops the current recording on the handler thread when recordAudio receives audioType 1. It
 * needs only the plugin's host context and sends no reply itself.
 */
package com.callaria.superclass.hybrid.plugins;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.router.service.SpeechAudioService;

class StopRecordTask implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public HybridStudyPlugin plugin;

    public StopRecordTask(HybridStudyPlugin hybridStudyPlugin) {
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
        // The service is looked up without a context, unlike SpeakEvaluateTask, and only the stop
        // call uses one.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            ((SpeechAudioService) ARouter.getInstance().build("/homework/speech_audil/service").navigation()).stopRecord(this.plugin.hostContext.getContext());
        }
    }
}
