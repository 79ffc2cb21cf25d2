/*
 * Turns share content into the WeChat SDK's WXMediaMessage, each wrapped in a ShareMessage with a
 * type label: "img", "miniProgram", "webpage" or "text". Only the image message gets thumbnail
 * bytes here, and only when it is built from a bitmap. Mini program and web link messages carry
 * just an image URL in thumbUrl, which must be loaded into the thumbnail before the message is
 * sent. The static thumb helper scales and compresses any bitmap into JPEG thumbnail bytes.
 */
package com.callaria.superclass.common.share.manager.platform.wechat;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.callaria.superclass.common.share.manager.platform.model.ShareMessage;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/** Builds the WeChat messages of the share plugins: an image, a mini program card, a web link, a text. */
public class WechatShareMessageBuilder {
    /**
     * Thumbnail width and height in pixels; both sides are forced to this size.
     */
    private static final int THUMB_SIZE = 150;

    /** From the bitmap, or else from the image file at path. */
    public ShareMessage buildImageMessage(Bitmap bitmap, String path) {
        // The bitmap wins when both are given; the path is used only when there is no bitmap.
        WXImageObject image = bitmap != null ? new WXImageObject(bitmap) : new WXImageObject();
        if (bitmap == null) {
            image.imagePath = path;
        }
        WXMediaMessage message = new WXMediaMessage(image);
        // An image shared from a path goes without thumbnail bytes.
        if (bitmap != null) {
            message.thumbData = thumb(bitmap);
        }
        return new ShareMessage(message, "img");
    }

    public ShareMessage buildMiniProgramMessage(String title, String description, String webpageUrl, String hdImageUrl,
                                                String userName, String path, boolean withShareTicket) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = webpageUrl;
        miniProgram.userName = userName;
        miniProgram.path = path;
        miniProgram.withShareTicket = withShareTicket;
        // Always opens the released version of the mini program.
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = title;
        message.description = description;
        ShareMessage shareMessage = new ShareMessage(message, "miniProgram");
        // Kept as a URL to load later; an empty string is kept as it is, unlike in
        // buildWebpageMessage.
        shareMessage.thumbUrl = hdImageUrl;
        return shareMessage;
    }

    /** thumbUrl: the image to load as the thumbnail; none when it is empty. */
    public ShareMessage buildWebpageMessage(String title, String description, String url, String thumbUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        ShareMessage shareMessage = new ShareMessage(message, "webpage");
        // Null and empty both become null, so later code only has to check for null.
        shareMessage.thumbUrl = TextUtils.isEmpty(thumbUrl) ? null : thumbUrl;
        return shareMessage;
    }

    public ShareMessage buildTextMessage(String text) {
        WXTextObject textObject = new WXTextObject(text);
        WXMediaMessage message = new WXMediaMessage(textObject);
        // The text is also the description, as well as the body of the text object.
        message.description = text;
        return new ShareMessage(message, "text");
    }

    /**
     * The bitmap is scaled to 150x150 whatever its shape, so a 600x300 image is squeezed: its
     * width shrinks 4 times and its height 2 times. The result is JPEG at quality 85, so any
     * transparency is lost.
     */
    public static byte[] thumb(Bitmap bitmap) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
