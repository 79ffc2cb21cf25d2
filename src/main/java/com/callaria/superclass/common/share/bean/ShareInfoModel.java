package com.callaria.superclass.common.share.bean;

/** A link to share: title, text, image and url; copyShareUrl is the link that "copy" takes. */
public class ShareInfoModel {
    public String img;
    public String content;
    public String title;
    public String url;
    public String copyShareUrl;

    public ShareInfoModel(String longUrl) {
        this.copyShareUrl = longUrl;
    }
}
