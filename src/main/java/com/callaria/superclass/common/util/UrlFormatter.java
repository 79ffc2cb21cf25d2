package com.callaria.superclass.common.util;

import android.text.TextUtils;

/**
 * Tidies a URL before it is opened: trims it, gives a scheme-relative "//host" URL https, and,
 * when asked, turns full-width digits (as typed with a Chinese input method) into ASCII digits.
 */
public final class UrlFormatter {
    private UrlFormatter() {
    }

    public static String format(String url, boolean needNumberConversion) {
        if (TextUtils.isEmpty(url)) return url;
        String formatted = url.trim();
        if (formatted.startsWith("//")) {
            formatted = "https:" + formatted;
        }
        if (needNumberConversion) {
            StringBuilder builder = new StringBuilder(formatted.length());
            for (int i = 0; i < formatted.length(); i++) {
                char c = formatted.charAt(i);
                builder.append(c >= '\uFF10' && c <= '\uFF19' ? (char) ('0' + (c - '\uFF10')) : c);
            }
            formatted = builder.toString();
        }
        return formatted;
    }
}
