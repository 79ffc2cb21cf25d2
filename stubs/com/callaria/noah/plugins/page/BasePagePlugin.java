// Stand-in for the hybrid container's plugin API (com.callaria.noah): plugin base class, with an
// empty default for each action the plugins written against it override (NoahPlugin dispatches).
package com.callaria.noah.plugins.page;

import com.callaria.noah.plugin.NoahPlugin;
import com.callaria.noah.plugin.PluginCall;
import com.callaria.noah.plugin.PluginCallback;

public abstract class BasePagePlugin extends NoahPlugin {

    public void showTopAndBottomMaskView(PluginCall call, PluginCallback callback) {
    }

    public void hideTopAndBottomMaskView(PluginCall call, PluginCallback callback) {
    }

    public void closePage(PluginCall call, PluginCallback callback) {
    }

    public void goBack(PluginCall call, PluginCallback callback) {
    }

    public void openLink(PluginCall call, PluginCallback callback) {
    }

    public void customerService(PluginCall call, PluginCallback callback) {
    }

    public void loadNewPage(PluginCall call, PluginCallback callback) {
    }

    public void notifyPage(PluginCall call, PluginCallback callback) {
    }

    public void requestData(PluginCall call, PluginCallback callback) {
    }

    public void showToast(PluginCall call, PluginCallback callback) {
    }

    public void closeAudioFloatWindow(PluginCall call, PluginCallback callback) {
    }

    public void reloadPage(PluginCall call, PluginCallback callback) {
    }

    public void openExternal(PluginCall call, PluginCallback callback) {
    }

    public void openCustomerService(PluginCall call, PluginCallback callback) {
    }

    public void refreshPage(PluginCall call, PluginCallback callback) {
    }

    public void openNewPage(PluginCall call, PluginCallback callback) {
    }

    public void startFlash(PluginCall call, PluginCallback callback) {
    }

    public void prefetchData(PluginCall call, PluginCallback callback) {
    }

    public void setOrientation(PluginCall call, PluginCallback callback) {
    }

    public void restoreView(PluginCall call, PluginCallback callback) {
    }
}
