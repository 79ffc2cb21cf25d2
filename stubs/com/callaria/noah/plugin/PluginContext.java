// Stand-in for the hybrid container's plugin API (com.callaria.noah): the callback type of the
// plugins written against the PluginRequest call shape.
package com.callaria.noah.plugin;

import com.callaria.noah.NoahBridge;

public class PluginContext extends PluginCallback {
    public PluginContext(NoahBridge bridge, String callbackId) {
        super(bridge, callbackId);
    }
}
