// Stand-in for the hybrid container's plugin API (com.callaria.noah): the positional JSON arguments
// of one call from the page.
package com.callaria.noah.plugin;

import org.json.JSONArray;
import org.json.JSONObject;

public class PluginCall {
    protected final JSONArray args;

    public PluginCall(JSONArray args) {
        this.args = args;
    }

    public JSONObject getJSONObject(int index) {
        return args.optJSONObject(index);
    }

    public JSONObject getJsonObject(int index) {
        return args.optJSONObject(index);
    }

    /** An object argument comes back as its JSON text; a missing one as "". */
    public String getString(int index) {
        return args.optString(index);
    }

    public String optString(int index) {
        return args.optString(index);
    }

    public Object opt(int index) {
        return args.opt(index);
    }

    public Object getArg(int index) {
        return args.opt(index);
    }
}
