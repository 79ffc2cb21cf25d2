/*
 * Saves a poster bitmap to the shared image collection, or shares it as an image message to a
 * WeChat chat or to Moments. Saving shows a toast for success or failure and returns the new
 * image's uri. Sharing first checks that WeChat is installed, then builds an image message from
 * the bitmap and sends it through the chosen channel.
 */
package com.callaria.superclass.common.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.base.utils.PackageUtils;
import com.callaria.superclass.common.share.manager.platform.wechat.WechatShareMessageBuilder;
import com.callaria.superclass.hybrid.R;
import com.callaria.superclass.ui.toast.ToastManager;

import java.io.OutputStream;

import sharechannel.ShareChannelManager;

/** A bitmap to the album or to WeChat (chat or Moments). */
public class ShareImageUtils {
    /** The saved image's uri, or null when it can't be written. */
    public static Uri saveToAlbum(Context context, Bitmap bitmap) {
        // Nothing is written and no toast is shown for a null context or bitmap.
        if (context == null || bitmap == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        // The current time in milliseconds makes the name, such as poster_<millis>.png, differ
        // from one save to the next.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "poster_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Creates the entry first; the bytes are written into it through the stream opened below.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            ToastManager.getInstance().show(context, "保存失败");
            return null;
        }
        // The stream is closed by try-with-resources on both the success and the failure path.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastManager.getInstance().show(context, "已保存到相册");
            return uri;
        } catch (Exception e) {
            ToastManager.getInstance().show(context, "保存失败");
            return null;
        }
    }

    public static boolean shareToWechat(Bitmap bitmap) {
        return share(bitmap, false);
    }

    public static boolean shareToTimeline(Bitmap bitmap) {
        return share(bitmap, true);
    }

    private static boolean share(Bitmap bitmap, boolean timeline) {
        // Uses the application context, so this works without an activity.
        Context context = Env.getApplicationContext();
        // Without WeChat installed, shows a warning and returns false without sending anything.
        if (!PackageUtils.isWechatInstalled(context)) {
            ToastManager.getInstance().showWarning(context, context.getString(R.string.wechat_not_installed));
            return false;
        }
        ShareChannelManager.Channel channel = timeline ? ShareChannelManager.wechatTimeline() : ShareChannelManager.wechatSession();
        // No path is passed, so the image comes only from the bitmap; the return value is the
        // channel's answer.
        return channel.share(new WechatShareMessageBuilder().buildImageMessage(bitmap, null));
    }
}
