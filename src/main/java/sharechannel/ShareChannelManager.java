package sharechannel;

import android.content.Context;

import com.callaria.superclass.hybrid.R;
import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.common.share.manager.platform.model.ShareMessage;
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

    public static IWXAPI wxApi(Context context) {
        String appId = context.getString(R.string.wechat_app_id);
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
        return api;
    }

    public static final class Channel {
        private final int scene;

        Channel(int scene) {
            this.scene = scene;
        }

        /** Hands the message to WeChat; false when WeChat refuses it (e.g. not installed). */
        public boolean share(ShareMessage message) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = message.type + System.currentTimeMillis();
            req.message = message.mediaMessage;
            req.scene = scene;
            return wxApi(Env.getApplicationContext()).sendReq(req);
        }
    }
}
