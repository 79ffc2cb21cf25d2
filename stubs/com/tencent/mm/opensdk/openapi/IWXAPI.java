/*
 * Stand-in for the WeChat OpenSDK entry point (com.tencent.mm.opensdk). There is no WeChat app here: the
 * requests that the app sends are kept, in order, as WeChat would receive them.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

public final class IWXAPI {
    public static final List<SendAuth.Req> SENT = new ArrayList<>();
    final String appId;

    IWXAPI(String appId) {
        this.appId = appId;
    }

    public boolean sendReq(SendAuth.Req req) {
        SENT.add(req);
        return true;
    }
}
