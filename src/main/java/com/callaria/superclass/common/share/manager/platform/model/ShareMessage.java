package com.callaria.superclass.common.share.manager.platform.model;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

/** A message ready to share to WeChat. */
public class ShareMessage {
    public final WXMediaMessage mediaMessage;
    public final String type;

    public ShareMessage(WXMediaMessage mediaMessage, String type) {
        this.mediaMessage = mediaMessage;
        this.type = type;
    }
}
