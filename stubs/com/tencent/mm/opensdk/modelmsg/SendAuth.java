/* Stand-in for the WeChat OpenSDK authorization request (see IWXAPI.java). */
package com.tencent.mm.opensdk.modelmsg;

public final class SendAuth {
    public static final class Req {
        public String scope;
        public String state;
    }
}
