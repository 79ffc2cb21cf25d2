/*
 * Dismiss listener for the streak-task React Native dialog opened by notifyPage; it completes the
 * page's pending call by sending an OK result with no payload when the dialog closes.
 */
package com.callaria.superclass.hybrid.plugins;

import com.callaria.noah.plugin.PluginCallback;
import com.callaria.noah.plugin.PluginResult;
import com.callaria.superclass.router.service.IReactNativeService;

public class StreakDismissCallback implements IReactNativeService.OnDismissListener {

    private final GtPagePlugin plugin;
    private final PluginCallback callback;

    public StreakDismissCallback(GtPagePlugin plugin,PluginCallback callback){
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public void onDismiss() {
        callback.sendPluginResult(new PluginResult(PluginResult.Status.OK));
    }
}
