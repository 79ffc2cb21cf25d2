// Stand-in for the hybrid container's plugin API (com.callaria.noah): the callback type of the
// plugins written against the PluginArgs call shape.
package com.callaria.noah.plugin;

import com.callaria.noah.NoahBridge;

public class CallbackContext extends PluginCallback {
    public CallbackContext(NoahBridge bridge, String callbackId) {
        super(bridge, callbackId);
    }
}
