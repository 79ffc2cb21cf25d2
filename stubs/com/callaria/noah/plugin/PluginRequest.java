// Stand-in for the hybrid container's plugin API (com.callaria.noah): arguments of the
// PluginRequest + PluginContext call shape. A parameter is its text (an object as JSON text).
package com.callaria.noah.plugin;

import org.json.JSONArray;

public class PluginRequest {
    private final JSONArray args;

    public PluginRequest(JSONArray args) {
        this.args = args;
    }

    public String getParam(int index) {
        return args.isNull(index) ? null : args.optString(index);
    }
}
