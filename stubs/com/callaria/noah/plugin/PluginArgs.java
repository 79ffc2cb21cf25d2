// Stand-in for the hybrid container's plugin API (com.callaria.noah): arguments of the older call
// shape (PluginArgs + CallbackContext).
package com.callaria.noah.plugin;

import org.json.JSONArray;
import org.json.JSONObject;

public class PluginArgs {
    private final JSONArray args;

    public PluginArgs(JSONArray args) {
        this.args = args;
    }

    public JSONObject optJSONObject(int index) {
        return args.optJSONObject(index);
    }

    /** An object argument comes back as its JSON text; a missing one as "". */
    public String getString(int index) {
        return args.optString(index);
    }
}
