package com.callaria.superclass.util;

import android.app.Application;
import android.text.TextUtils;

import com.callaria.superclass.base.runtime.Env;

/** Page urls: a relative page path is made full on the app's base url. */
public class UrlUtils {
    public static String getFullUrl(String url, Application application) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = Env.getBaseUrl();
        return base.endsWith("/") && url.startsWith("/") ? base + url.substring(1)
                : base.endsWith("/") || url.startsWith("/") ? base + url : base + "/" + url;
    }
}
