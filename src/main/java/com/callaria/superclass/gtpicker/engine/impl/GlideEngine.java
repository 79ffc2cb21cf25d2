/*
 * Glide requests the uri at size by size pixels, center-crops it to fill that square and sets it
 * into the image view.
 */
package com.callaria.superclass.gtpicker.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads the picker's thumbnails with Glide. */
public class GlideEngine {
    public void loadThumbnail(Context context, int size, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(size, size).centerCrop().into(imageView);
    }
}
