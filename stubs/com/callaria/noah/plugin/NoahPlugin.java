// Stand-in for the hybrid container's plugin API (com.callaria.noah): the root of every plugin base.
// A call from the page (action, JSON arguments, callback id) runs the plugin's public method named
// by the action, in whichever of the four call shapes that method takes:
// (PluginCall, PluginCallback|CallbackContext), (PluginArgs, CallbackContext), (PluginRequest, PluginContext).
package com.callaria.noah.plugin;

import android.content.Intent;
import android.webkit.WebView;

import com.callaria.noah.NoahBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONArray;

public abstract class NoahPlugin {
    public WebView webView;

    /** The JS name; plugins name themselves through either getter. */
    public String getName() {
        return getPluginName();
    }

    public String getPluginName() {
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public void onDestroy() {
    }

    /** Runs the action if this plugin's own class has it (the bases' empty defaults don't count). */
    public boolean execute(String action, JSONArray args, NoahBridge bridge, String callbackId) throws Throwable {
        Method method = findAction(action);
        if (method == null) {
            return false;
        }
        Class<?>[] types = method.getParameterTypes();
        Object call = types[0] == PluginCall.class ? new PluginCall(args)
                : types[0] == PluginArgs.class ? new PluginArgs(args) : new PluginRequest(args);
        Object callback = types[1] == CallbackContext.class ? new CallbackContext(bridge, callbackId)
                : types[1] == PluginContext.class ? new PluginContext(bridge, callbackId)
                : new PluginCallback(bridge, callbackId);
        try {
            method.invoke(this, call, callback);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return true;
    }

    private Method findAction(String action) {
        Class<?> base = getClass();
        while (base.getSuperclass() != NoahPlugin.class) {
            base = base.getSuperclass();
        }
        for (Class<?> c = getClass(); c != base; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(action) && m.getParameterCount() == 2
                        && PluginCallback.class.isAssignableFrom(m.getParameterTypes()[1])) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        return null;
    }
}
