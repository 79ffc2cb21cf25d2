package com.callaria.superclass.hybrid;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.callaria.noah.plugin.PluginCallback;
import com.callaria.superclass.base.permission.PermissionsEntity;

import java.util.HashMap;

/**
 * What the JS-bridge plugins ask of the web container that hosts them. The container's handler
 * takes message 13 (arg1: the page's error code), 15 (obj: the share JSON text to show the share
 * panel with), 16 (image saved) and 17 (image save failed).
 */
public interface HybridHost {
    Activity getActivity();

    Context getContext();

    Handler getHandler();

    /** The url the container was opened with. */
    String getOriginUrl();

    void showPageLoadingView();

    void hidePageLoadingView();

    void loadNewPage(String url, HashMap<String, String> headers, boolean clearHistory);

    /** Runs the permission request and answers its callback. */
    void setPermissionManager(PermissionsEntity permissionsEntity);

    /** Keeps the page's callback of a native share, answered when the share ends. */
    void setCallbackContext(PluginCallback callback);

    void setExerciseEverydayNumber(String clazzNumber);
}
