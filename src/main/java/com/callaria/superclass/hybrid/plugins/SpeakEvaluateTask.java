/*
 * Starts speech evaluation on the handler thread. speakEvaluateText posts it with the raw plugin
 * arguments, after storing the reply channel and registering for events. The task passes the host
 * context and the first argument string to the speech-audio service. The plugin answers the page
 * only when a SpeakEvaluateEvent arrives.
 */
package com.callaria.superclass.hybrid.plugins;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.noah.plugin.PluginArgs;
import com.callaria.superclass.router.service.SpeechAudioService;

class SpeakEvaluateTask implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PluginArgs args;
    public HybridStudyPlugin plugin;

    public SpeakEvaluateTask(HybridStudyPlugin hybridStudyPlugin, PluginArgs pluginArgs) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {hybridStudyPlugin, pluginArgs};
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
        this.args = pluginArgs;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        // The service is looked up through ARouter on each run, with the host context.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            ((SpeechAudioService) ARouter.getInstance().build("/homework/speech_audil/service").navigation(this.plugin.hostContext.getContext())).speakEvaluate(this.plugin.hostContext.getContext(), this.args.getString(0));
        }
    }
}
