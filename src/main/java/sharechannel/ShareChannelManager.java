/*
 * Builds WeChat share requests for one of two scenes, a chat or Moments, each held by a Channel
 * from the two factory methods. Channel.share sends at once when the message has no thumbnail URL.
 * Otherwise it loads the thumbnail with Glide and sends from the load callback, whether the load
 * succeeds or fails. Every send builds a new request and gets a fresh API object from wxApi, which
 * reads the app id from string resources and registers it before use.
 */
package sharechannel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.callaria.superclass.hybrid.R;
import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.common.share.manager.platform.model.ShareMessage;
import com.callaria.superclass.common.share.manager.platform.wechat.WechatShareMessageBuilder;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** The WeChat share channels: to a chat (session) or to Moments (timeline). */
public final class ShareChannelManager {
    private ShareChannelManager() {
    }

    public static Channel wechatSession() {
        return new Channel(SendMessageToWX.Req.WXSceneSession);
    }

    public static Channel wechatTimeline() {
        return new Channel(SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * A new API object is created and registered with the app id on every call. The third argument
     * turns off the library's signature check.
     */
    public static IWXAPI wxApi(Context context) {
        String appId = context.getString(R.string.wechat_app_id);
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
        return api;
    }

    public static final class Channel {
        /**
         * The WeChat scene code copied into every request this channel sends.
         */
        private final int scene;

        Channel(int scene) {
            this.scene = scene;
        }

        /**
         * Hands the message to WeChat; false when WeChat refuses it (e.g. not installed). A message with a thumbnail
         * still to load is sent once the image has come or has failed (WeChat refuses a mini program card without one).
         */
        public boolean share(ShareMessage message) {
            if (message.thumbUrl != null) {
                // The image is loaded through the application context, so the load is not tied to
                // any screen's lifecycle.
                Glide.with(Env.getApplicationContext()).asBitmap().load(message.thumbUrl).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        message.mediaMessage.thumbData = WechatShareMessageBuilder.thumb(resource);
                        send(message);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load still sends, with whatever thumbData the message already
                        // held.
                        send(message);
                    }

                    // The bitmap is used only inside onResourceReady, so there is nothing to
                    // release here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
                // True here only means the load has started. The result of the later send is never
                // reported to the caller.
                return true;
            }
            return send(message);
        }

        private boolean send(ShareMessage message) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is built from the message type and the current time in
            // milliseconds.
            req.transaction = message.type + System.currentTimeMillis();
            req.message = message.mediaMessage;
            req.scene = scene;
            // On the path without a thumbnail, sendReq's boolean is exactly what share returns.
            return wxApi(Env.getApplicationContext()).sendReq(req);
        }
    }
}
