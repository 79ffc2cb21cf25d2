/*
 * Receives the result of a teacher WeChat lookup. On success it builds a follow dialog from the
 * returned tip, stores it in the plugin so the plugin can dismiss it later, and shows it. On
 * failure it shows the message as a toast.
 */
package com.callaria.superclass.hybrid.plugins;

import android.app.Activity;

import com.callaria.superclass.common.followwechat.FollowWeChatData;
import com.callaria.superclass.common.followwechat.FollowWeChatDialog;
import com.callaria.superclass.common.followwechat.GetTeacherWeChatUtil;
import com.callaria.superclass.ui.toast.ToastManager;

import java.lang.ref.WeakReference;

public class WeChatCallback implements GetTeacherWeChatUtil.OnGetTeacherWeChatListener<FollowWeChatData> {
    public final WeakReference<Activity> activityRef;
    public final WechatPlugin plugin;

    public WeChatCallback(WechatPlugin plugin, WeakReference<Activity> activityRef) {
        this.plugin = plugin;
        this.activityRef = activityRef;
    }

    @Override
    public void onGetTeacherWeChatSuccess(FollowWeChatData data) {
        // The dialog is built only while the activity is still referenced and not finishing, so no
        // dialog is attached to a closing screen.
        if (this.activityRef.get() != null && !this.activityRef.get().isFinishing()) {
            WechatPlugin.setFollowDialog(this.plugin, new FollowWeChatDialog(this.activityRef.get(), data.follow_wx_tip));
            WechatPlugin.getFollowDialog(this.plugin).show();
        }

    }

    @Override
    public void onGetTeacherWeChatFailed(String msg) {
        ToastManager.getInstance().show(this.activityRef.get(), msg);
    }
}
