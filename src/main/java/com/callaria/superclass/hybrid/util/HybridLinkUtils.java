package com.callaria.superclass.hybrid.util;

import android.content.Context;
import android.text.TextUtils;

import com.callaria.superclass.base.logger.MyLogger;
import com.callaria.superclass.router.RouterManager;

import org.json.JSONException;
import org.json.JSONObject;

/** Opens the link that a page hands over ({"url": app or web url}) through the router. */
public class HybridLinkUtils {
    private static final String TAG = "HybridLinkUtils";

    public static void openLink(JSONObject params, Context context) {
        String url = params == null ? null : params.optString("url");
        if (context == null || TextUtils.isEmpty(url)) {
            MyLogger.w(TAG, "openLink: no url in " + params);
            return;
        }
        RouterManager.navigate(context, url);
    }

    /** The argument is the link object or its JSON text. */
    public static void open(Object arg, Context context) {
        try {
            openLink(arg instanceof JSONObject ? (JSONObject) arg : new JSONObject(String.valueOf(arg)), context);
        } catch (JSONException e) {
            MyLogger.w(TAG, "open: " + e);
        }
    }
}
