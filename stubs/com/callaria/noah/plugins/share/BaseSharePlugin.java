// Stand-in for the hybrid container's plugin API (com.callaria.noah): plugin base class, with an
// empty default for each action the plugins written against it override (NoahPlugin dispatches).
package com.callaria.noah.plugins.share;

import com.callaria.noah.plugin.CallbackContext;
import com.callaria.noah.plugin.NoahPlugin;
import com.callaria.noah.plugin.PluginCall;
import com.callaria.noah.plugin.PluginCallback;

public abstract class BaseSharePlugin extends NoahPlugin {

    public void shareExerciseEveryday(PluginCall call, CallbackContext callback) {
    }

    public void shareImageWithType(PluginCall call, CallbackContext callback) {
    }

    public void shareMiniProgram(PluginCall call, CallbackContext callback) {
    }

    public void jumpMiniProgram(PluginCall call, CallbackContext callback) {
    }

    public void shareImage(PluginCall call, CallbackContext callback) {
    }

    public void shareText(PluginCall call, CallbackContext callback) {
    }

    public void sharePoster(PluginCall call, CallbackContext callback) {
    }

    public void share(PluginCall call, CallbackContext callback) {
    }

    public void shareLesson(PluginCall call, CallbackContext callback) {
    }

    public void shareWithParams(PluginCall call, CallbackContext callback) {
    }

    public void shareReport(PluginCall call, CallbackContext callback) {
    }

    public void showSharePanel(PluginCall call, CallbackContext callback) {
    }

    public void shareExercise(PluginCall call, PluginCallback callback) {
    }

    public void sharePoster(PluginCall call, PluginCallback callback) {
    }

    public void shareWechatMiniProgram(PluginCall call, PluginCallback callback) {
    }

    public void jumpWechat(PluginCall call, PluginCallback callback) {
    }

    public void openUrl(PluginCall call, PluginCallback callback) {
    }

    public void openShareActivity(PluginCall call, PluginCallback callback) {
    }

    public void showNativeSharePop(PluginCall call, PluginCallback callback) {
    }

    public void shareToService(PluginCall call, PluginCallback callback) {
    }

    public void shareByService(PluginCall call, PluginCallback callback) {
    }

    public void sharePosterFromH5(PluginCall call, PluginCallback callback) {
    }

    public void shareByNativeService(PluginCall call, PluginCallback callback) {
    }

    public void shareLesson(PluginCall call, PluginCallback callback) {
    }
}
