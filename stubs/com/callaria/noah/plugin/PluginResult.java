// Stand-in for the hybrid container's plugin API (com.callaria.noah): the reply of one plugin call.
package com.callaria.noah.plugin;

import org.json.JSONObject;

public class PluginResult {
    public enum Status { OK, ERROR }

    private final Status status;
    private final Object message;
    private boolean keepCallback;

    public PluginResult(Status status) {
        this(status, (Object) null);
    }

    public PluginResult(Status status, JSONObject message) {
        this(status, (Object) message);
    }

    public PluginResult(Status status, String message) {
        this(status, (Object) message);
    }

    private PluginResult(Status status, Object message) {
        this.status = status;
        this.message = message;
    }

    public void setKeepCallback(boolean keepCallback) {
        this.keepCallback = keepCallback;
    }

    public Status getStatus() {
        return status;
    }

    public boolean getKeepCallback() {
        return keepCallback;
    }

    /** The message as a JavaScript value: an object as is, a string quoted, none as null. */
    public String getMessageAsJs() {
        if (message == null) {
            return "null";
        }
        return message instanceof JSONObject ? message.toString() : JSONObject.quote(message.toString());
    }
}
