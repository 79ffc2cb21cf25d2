/*
 * Receives the outcome of a recording started by StartRecordTask and reports it through the
 * plugin. Both paths log a tracking event and then call sendRecordResult with the callback stored
 * in the task. The reply therefore goes to the recordAudio call that started the recording, not to
 * the plugin's shared callbackContext.
 */
package com.callaria.superclass.hybrid.plugins;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.callaria.superclass.base.statistical.Tracker;

import recording.RecordListener;

class RecordCallback implements RecordListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public StartRecordTask task;

    public RecordCallback(StartRecordTask startRecordTask) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {startRecordTask};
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
        this.task = startRecordTask;
    }

    @Override
    public void onRecordError(int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048576, this, i) == null) {
            // The failure event carries the task's audioType. The recorder's code becomes
            // errorType with an empty url and zero duration, and code 4 keeps the page callback
            // open.
            Tracker.d("端能力录音失败").withInt("type", this.task.audioType).track("6182011583293440");
            this.task.plugin.sendRecordResult(this.task.callback, "", 0, i);
        }
    }

    @Override
    public void onRecordSuccess(String str, int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048577, this, str, i) == null) {
            Tracker.d("端能力录音成功").withInt("duration", i).withString("url", str).track("6182011583293440");
            // errorType 0 marks success. The url and duration come straight from the recorder.
            this.task.plugin.sendRecordResult(this.task.callback, str, i, 0);
        }
    }
}
