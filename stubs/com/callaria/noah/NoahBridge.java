// Stand-in for the hybrid container's JS bridge (com.callaria.noah). The page calls
// window.noah.exec(pluginName, action, argsJson, callbackId); the call is dispatched on the main
// thread to the plugins registered under that name, in order of registration, and each result goes
// back as javascript:window.noahCallback(callbackId, "OK"|"ERROR", message, keepCallback). A result of an
// activity that the container started goes to the plugin that ran the last call, which started it.
package com.callaria.noah;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.callaria.noah.plugin.NoahPlugin;
import com.callaria.noah.plugin.PluginResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoahBridge {
    public static final String JS_NAME = "noah";
    private static final String TAG = "NoahBridge";

    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<NoahPlugin>> plugins = new LinkedHashMap<>();
    private NoahPlugin lastCalled;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public NoahBridge(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, JS_NAME);
    }

    /** A name may have several plugins: an action goes to the first that has it. */
    public void register(NoahPlugin plugin) {
        plugin.webView = webView;
        plugins.computeIfAbsent(plugin.getName(), k -> new ArrayList<>()).add(plugin);
    }

    @JavascriptInterface
    public void exec(String pluginName, String action, String argsJson, String callbackId) {
        mainHandler.post(() -> dispatch(pluginName, action, argsJson, callbackId));
    }

    private void dispatch(String pluginName, String action, String argsJson, String callbackId) {
        try {
            JSONArray args = parseArgs(argsJson);
            List<NoahPlugin> named = plugins.get(pluginName);
            if (named != null) {
                for (NoahPlugin plugin : named) {
                    if (plugin.execute(action, args, this, callbackId)) {
                        lastCalled = plugin;
                        return;
                    }
                }
            }
            sendResult(callbackId, new PluginResult(PluginResult.Status.ERROR, "no action " + pluginName + "." + action));
        } catch (Throwable e) {
            Log.w(TAG, pluginName + "." + action, e);
            sendResult(callbackId, new PluginResult(PluginResult.Status.ERROR, String.valueOf(e)));
        }
    }

    private static JSONArray parseArgs(String argsJson) throws JSONException {
        if (argsJson == null || argsJson.trim().isEmpty()) {
            return new JSONArray();
        }
        Object value = new org.json.JSONTokener(argsJson).nextValue();
        return value instanceof JSONArray ? (JSONArray) value : new JSONArray().put(value);
    }

    public void sendResult(String callbackId, PluginResult result) {
        String js = "javascript:window.noahCallback(" + JSONObject.quote(callbackId) + ",\"" + result.getStatus() + "\","
                + result.getMessageAsJs() + "," + result.getKeepCallback() + ")";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.loadUrl(js);
        } else {
            mainHandler.post(() -> webView.loadUrl(js));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (lastCalled != null) {
            lastCalled.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onDestroy() {
        for (List<NoahPlugin> named : plugins.values()) {
            for (NoahPlugin plugin : named) {
                plugin.onDestroy();
            }
        }
    }
}
