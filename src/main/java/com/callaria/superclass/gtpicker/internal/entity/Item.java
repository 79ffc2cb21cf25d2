/*
 * Holds one media-store row and builds its content uri from the id and the mime type.
 */
package com.callaria.superclass.gtpicker.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

/** One image or video of the device's media store: duration in ms, size in bytes. */
public class Item {
    public final long id;
    public final String mimeType;
    public final long size;
    public final long duration;

    public Item(long id, String mimeType, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
    }

    public boolean isVideo() {
        // A null mime type, or any mime type not starting with video/, counts as an image.
        return mimeType != null && mimeType.startsWith("video/");
    }

    public Uri getContentUri() {
        // For a video with id 42, the result is the external video collection's uri with /42
        // appended.
        Uri base = isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(base, id);
    }
}
