// Stand-in for the hybrid container's plugin API (com.callaria.noah): the page's callback id of one
// call. A result goes back to the page through the bridge as a javascript: call; once a result is
// sent without keepCallback the id is spent and later results are dropped.
package com.callaria.noah.plugin;

import com.callaria.noah.NoahBridge;

public class PluginCallback {
    private final NoahBridge bridge;
    private final String callbackId;
    private boolean finished;

    public PluginCallback(NoahBridge bridge, String callbackId) {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public boolean isFinished() {
        return finished;
    }

    public synchronized void sendPluginResult(PluginResult result) {
        if (finished) {
            return;
        }
        finished = !result.getKeepCallback();
        bridge.sendResult(callbackId, result);
    }

    public void sendResult(PluginResult result) {
        sendPluginResult(result);
    }
}
