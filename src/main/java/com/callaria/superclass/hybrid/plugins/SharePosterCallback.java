/*
 * Click listener for the poster share dialog. Each of its three buttons uses the bitmap that the
 * preload target put into the shared array if the download has finished. Otherwise it asks the
 * plugin to load the poster again for that button's channel.
 */
package com.callaria.superclass.hybrid.plugins;

import android.content.Context;
import android.graphics.Bitmap;

import com.callaria.superclass.common.share.SharePopupDialog;
import com.callaria.superclass.common.util.ShareImageUtils;

import java.lang.ref.WeakReference;

public class SharePosterCallback implements SharePopupDialog.OnShareClickListener {
    private final Bitmap[] bitmaps;
    private final WeakReference<Context> contextRef;
    private final ShareJsPlugin plugin;
    private final String posterUrl;

    public SharePosterCallback(ShareJsPlugin plugin,
                        Bitmap[] bitmaps,
                        WeakReference<Context> contextRef,
                        String posterUrl) {
        this.plugin = plugin;
        this.bitmaps = bitmaps;
        this.contextRef = contextRef;
        this.posterUrl = posterUrl;
    }

    @Override
    public void clickShareDownloadPoster() {
        // Slot 0 stays null until the preload completes, so an early tap goes through
        // loadAndShareBitmap. That loads with disk caching off and returns without loading when
        // SingleClickUtils refuses the click.
        if (bitmaps[0] != null) {
            ShareImageUtils.saveToAlbum(
                    contextRef.get(), bitmaps[0]);
        } else {
            ShareJsPlugin.invokeLoadAndShareBitmap(
                    plugin, contextRef.get(), posterUrl, ShareJsPlugin.TYPE_SAVE);
        }
    }

    @Override
    public void clickShareWx() {
        if (bitmaps[0] != null) {
            ShareImageUtils.shareToWechat(bitmaps[0]);
        } else {
            ShareJsPlugin.invokeLoadAndShareBitmap(
                    plugin, contextRef.get(), posterUrl, ShareJsPlugin.TYPE_WECHAT);
        }
    }

    @Override
    public void clickSharePyq() {
        // Same check as the other buttons, with the timeline as the channel for both the ready
        // bitmap and the reload.
        if (bitmaps[0] != null) {
            ShareImageUtils.shareToTimeline(bitmaps[0]);
        } else {
            ShareJsPlugin.invokeLoadAndShareBitmap(
                    plugin, contextRef.get(), posterUrl, ShareJsPlugin.TYPE_MOMENTS);
        }
    }
}
