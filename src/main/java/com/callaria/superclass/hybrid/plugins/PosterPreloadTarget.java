/*
 * Receives a poster bitmap from a Glide load and stores it in slot 0 of an array it shares with
 * the poster dialog's click listener. That listener checks the slot to decide whether it has to
 * load the poster again.
 */
package com.callaria.superclass.hybrid.plugins;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class PosterPreloadTarget extends SimpleTarget<Bitmap> {
    private final ShareJsPlugin plugin;
    private final Bitmap[] bitmaps;

    public PosterPreloadTarget(ShareJsPlugin plugin, Bitmap[] bitmaps) {
        this.plugin = plugin;
        this.bitmaps = bitmaps;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource,
                                @Nullable Transition<? super Bitmap> transition) {
        bitmaps[0] = resource;
    }
}
