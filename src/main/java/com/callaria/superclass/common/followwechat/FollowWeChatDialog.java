package com.callaria.superclass.common.followwechat;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/** Asks the user to follow the teacher on WeChat, with the tip the server gave. */
public class FollowWeChatDialog extends Dialog {
    public FollowWeChatDialog(Context context, String followWxTip) {
        super(context);
        TextView tip = new TextView(context);
        tip.setPadding(48, 48, 48, 48);
        tip.setText(followWxTip);
        setContentView(tip);
    }
}
