/*
 * Glide target for the poster flow started by sharePoster. When the bitmap arrives, it hands the
 * bitmap, the poster URL and the share type from the page to the plugin's savePosterBitmap, which
 * chooses between WeChat sharing and saving.
 */
package com.callaria.superclass.hybrid.plugins;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ShareAcquisitionTarget extends SimpleTarget<Bitmap> {
    private final ShareJsPlugin plugin;
    private final String imageUrl;
    private final int type;

    public ShareAcquisitionTarget(ShareJsPlugin plugin,String imageUrl, int type) {
        this.plugin = plugin;
        this.imageUrl = imageUrl;
        this.type = type;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource,
                                @Nullable Transition<? super Bitmap> transition) {
        ShareJsPlugin.invokeSavePosterBitmap(plugin, resource, imageUrl, type);
    }
}
