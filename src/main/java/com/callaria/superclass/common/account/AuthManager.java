package com.callaria.superclass.common.account;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Sign-in authorisation through the WeChat app. */
public class AuthManager {
    /** Asks WeChat to authorise the app with id appId; state comes back with the answer. */
    public static boolean authByWeChatWithAppId(Context context, String state, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        return api.sendReq(req);
    }
}
