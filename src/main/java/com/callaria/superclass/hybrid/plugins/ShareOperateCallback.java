/*
 * Listener for the image save that the plugin starts after showing its saving dialog. Every
 * outcome first hides that dialog, then reports to the host page's handler, and the report is
 * skipped when the page has no handler.
 */
package com.callaria.superclass.hybrid.plugins;

import android.os.Handler;

import androidx.annotation.NonNull;

import operate.OperateListener;
import operate.OperateListeners;

public class ShareOperateCallback implements OperateListener {
    private final ShareJsPlugin plugin;

    public ShareOperateCallback(ShareJsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void operateSuccess(@NonNull String imgUrl) {
        ShareJsPlugin.invokeDismissLoading(this.plugin);
        Handler handler = ShareJsPlugin.getPage(this.plugin).getHandler();
        if (handler != null) {
            // 16: saved, handled by the host page
            handler.sendEmptyMessage(16);
        }
    }

    @Override
    public void operateFail() {
        ShareJsPlugin.invokeDismissLoading(this.plugin);
        Handler handler =
                ShareJsPlugin.getPage(this.plugin).getHandler();
        if (handler != null) {
            // 17: failed, handled by the host page
            handler.sendEmptyMessage(17);
        }
    }

    @Override
    public void operateFailNoPermission() {
        ShareJsPlugin.invokeDismissLoading(this.plugin);
        Handler handler =
                ShareJsPlugin.getPage(this.plugin).getHandler();
        if (handler != null) {
            // Missing permission sends the same message as a plain failure, so the page cannot
            // tell the two apart.
            handler.sendEmptyMessage(17);
        }
    }

    @Override
    public void operateEnd() {
        // The end of the operation is passed on to OperateListeners together with this listener.
        OperateListeners.operateEnd(this);
    }

}
