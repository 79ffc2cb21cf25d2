/*
 * Checks whether the WeChat app is installed and opens it through the WeChat open SDK, and puts
 * plain text on the system clipboard.
 */
package com.callaria.superclass.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** The WeChat app and the clipboard. */
public class PackageUtils {
    public static boolean isWechatInstalled(Context context) {
        return wxApi(context).isWXAppInstalled();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "text" and replaces whatever was on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void openWeChat(Context context) {
        wxApi(context).openWXApp();
    }

    private static IWXAPI wxApi(Context context) {
        // A fresh API object is made on every call, with a null app id.
        return WXAPIFactory.createWXAPI(context, null, false);
    }
}
