/*
 * Forwards an error code sent by the web page, under the plugin name gterror, to the hybrid
 * context's Handler as a message with what set to 13 and the code in arg1.
 */
package com.callaria.superclass.hybrid.plugins;

import android.os.Handler;
import android.os.Message;

import com.callaria.noah.plugin.PluginContext;
import com.callaria.noah.plugin.PluginRequest;
import com.callaria.superclass.base.logger.MyLogger;
import com.callaria.superclass.hybrid.HybridContext;

import errorplugin.BaseErrorPlugin;

public class OnErrorPlugin extends BaseErrorPlugin {
    public HybridContext hybridContext;

    public OnErrorPlugin(HybridContext hybridContext) {
        this.hybridContext = hybridContext;
    }

    @Override
    public void handleError(PluginRequest request,
                            PluginContext context) {
        Handler handler = hybridContext.getHandler();
        // With no handler available, the request is dropped without logging or reply.
        if (handler != null) {
            String result = request.getParam(0);
            MyLogger.d("WebView",
                    "onError code: " + result);
            Message message = handler.obtainMessage();
            message.what = 13;
            // The first parameter must be a decimal integer string; otherwise parseInt throws
            // NumberFormatException, which this method does not catch.
            message.arg1 = Integer.parseInt(result);
            handler.sendMessage(message);
        }
    }

    @Override
    public String getPluginName() {
        return "gterror";
    }
}
