/*
 * Downloads each url through Glide and saves it to the album, moving on only after the current
 * image is saved. The listener hears fail and then end at the first problem, or success with the
 * last saved uri and then end once every image is done.
 */
package com.callaria.superclass.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.callaria.superclass.common.util.ShareImageUtils;
import com.valdenix.ui.extension.ShareOperateRequest;

import java.util.List;

import operate.OperateListener;

/** Saves images by url to the album, one after the other; the request's listener hears the outcome. */
public class ImageShareHelper {
    private static final ImageShareHelper INSTANCE = new ImageShareHelper();

    public static ImageShareHelper getInstance() {
        return INSTANCE;
    }

    public void saveImages(Context context, List<String> urls, ShareOperateRequest request) {
        saveFrom(context, urls, 0, null, request.getOperateListener());
    }

    private void saveFrom(Context context, List<String> urls, int index, String lastPath, OperateListener listener) {
        // A null or empty list counts as a failure, not as a success with nothing saved.
        if (urls == null || urls.isEmpty()) {
            listener.operateFail();
            listener.operateEnd();
            return;
        }
        // Reaching the list's size means every image was saved. Only the last uri is reported:
        // with three urls, success carries the third image's uri.
        if (index == urls.size()) {
            listener.operateSuccess(lastPath);
            listener.operateEnd();
            return;
        }
        Glide.with(context).asBitmap().load(urls.get(index)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Uri uri = ShareImageUtils.saveToAlbum(context, resource);
                if (uri == null) {
                    listener.operateFail();
                    listener.operateEnd();
                } else {
                    // Recursing from the ready callback keeps saves strictly in order, with one
                    // new Glide request per index.
                    saveFrom(context, urls, index + 1, uri.toString(), listener);
                }
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                listener.operateFail();
                listener.operateEnd();
            }

            // Nothing from the bitmap is kept after saving, so a cleared load needs no cleanup.
            @Override
            public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
            }
        });
    }
}
