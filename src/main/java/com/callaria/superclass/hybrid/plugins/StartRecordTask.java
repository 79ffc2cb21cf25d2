/*
 * Starts a recording on the handler thread when recordAudio receives audioType 0. It carries the
 * plugin, the maximum duration and the caller's callback. RecordCallback keeps a reference to this
 * task and reads plugin, callback and audioType from it when the recorder reports, so these fields
 * must stay assigned until then.
 */
package com.callaria.superclass.hybrid.plugins;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.noah.plugin.CallbackContext;
import com.callaria.superclass.router.service.SpeechAudioService;

class StartRecordTask implements Runnable {
    public static Interceptable $ic;
    /**
     * Read only by RecordCallback, for its failure tracking event.
     */
    public int audioType;
    public transient FieldHolder $fh;
    public CallbackContext callback;
    public int maxDuration;
    public HybridStudyPlugin plugin;

    public StartRecordTask(HybridStudyPlugin hybridStudyPlugin, int i, CallbackContext callbackContext, int i2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {hybridStudyPlugin, Integer.valueOf(i), callbackContext, Integer.valueOf(i2)};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i3 = newInitContext.flag;
            if ((i3 & 1) != 0) {
                int i4 = i3 & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.plugin = hybridStudyPlugin;
        this.maxDuration = i;
        this.callback = callbackContext;
        this.audioType = i2;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        // maxDuration is passed as given, 0 when the page omitted maxRecordDuration. The listener
        // answers later through RecordCallback.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            ((SpeechAudioService) ARouter.getInstance().build("/homework/speech_audil/service").navigation()).startRecord(this.plugin.hostContext.getContext(), this.maxDuration, new RecordCallback(this));
        }
    }
}
