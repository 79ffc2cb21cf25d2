package com.callaria.superclass.common.share.manager.platform.model;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

/** A message ready to share to WeChat. */
public class ShareMessage {
    public final WXMediaMessage mediaMessage;
    public final String type;
    /** An image still to be loaded into the message's thumbnail before it is sent (a mini program card's). */
    public String thumbUrl;

    public ShareMessage(WXMediaMessage mediaMessage, String type) {
        this.mediaMessage = mediaMessage;
        this.type = type;
    }
}
