package com.callaria.superclass.common.followwechat;

/** A teacher's WeChat: the tip that asks the user to follow. */
public class FollowWeChatData {
    public String follow_wx_tip;
}
