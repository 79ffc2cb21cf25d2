/*
 * Glide target that acts on a freshly loaded poster bitmap according to the type it was built
 * with: WeChat chat, WeChat timeline, or saving to the album with the stored context.
 */
package com.callaria.superclass.hybrid.plugins;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callaria.superclass.common.util.ShareImageUtils;

public class ShareImageTarget extends SimpleTarget<Bitmap> {
    private final ShareJsPlugin plugin;
    private final int type;
    private final Context context;

    public ShareImageTarget(ShareJsPlugin plugin,
                     int type, Context context) {
        this.plugin = plugin;
        this.type = type;
        this.context = context;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource,
                                @Nullable Transition<? super Bitmap> transition) {
        // The type is one of the plugin's TYPE_ constants; any other value, such as 0, leaves the
        // bitmap unused and nothing happens.
        if (type == ShareJsPlugin.TYPE_WECHAT) {
            ShareImageUtils.shareToWechat(resource);
        } else if (type == ShareJsPlugin.TYPE_MOMENTS) {
            ShareImageUtils.shareToTimeline(resource);
        } else if (type == ShareJsPlugin.TYPE_SAVE) {
            ShareImageUtils.saveToAlbum(this.context, resource);
        }
    }
}
