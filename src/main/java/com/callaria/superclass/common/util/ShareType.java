package com.callaria.superclass.common.util;

/** Where a share goes, with the label the share panel shows and the platform code callers pass. */
public enum ShareType {
    WECHAT("微信好友", "wechat"),
    WECHAT_MOMENTS("朋友圈", "moments"),
    COPY_LINK("复制链接", "copy");

    public final String label;
    public final String platform;

    ShareType(String label, String platform) {
        this.label = label;
        this.platform = platform;
    }

    /** The type of a platform code, or null for none (the panel then lets the user choose). */
    public static ShareType ofPlatform(String platform) {
        for (ShareType type : values()) {
            if (type.platform.equals(platform)) {
                return type;
            }
        }
        return null;
    }
}
