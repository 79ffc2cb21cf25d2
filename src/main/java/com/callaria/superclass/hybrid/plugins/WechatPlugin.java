/*
 * Serves WeChat-related calls from the web page under the plugin name gtwechat. Each handler
 * parses a JSON object from the first request parameter and logs, rather than throws, a
 * JSONException. Binding starts a WeChat authorization with the page's app key and records the
 * page's callback name in the hybrid context. Copying puts a number on the clipboard and opens
 * WeChat. Following asks for a teacher's WeChat details, and WeChatCallback stores the resulting
 * dialog in followDialog, which onDestroy dismisses and clears.
 */
package com.callaria.superclass.hybrid.plugins;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.callaria.noah.plugin.PluginContext;
import com.callaria.noah.plugin.PluginRequest;
import com.callaria.superclass.base.logger.MyLogger;
import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.base.utils.PackageUtils;
import com.callaria.superclass.common.account.AuthManager;
import com.callaria.superclass.common.followwechat.GetTeacherWeChatUtil;
import com.callaria.superclass.hybrid.HybridContext;
import com.callaria.superclass.ui.toast.ToastManager;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import wechatplugin.BaseWechatPlugin;

public class WechatPlugin extends BaseWechatPlugin {

    public static final String TAG = "GTWechatPlugin";
    /**
     * Set only through setFollowDialog from WeChatCallback; null until a follow request succeeds,
     * and null again after onDestroy.
     */
    public Dialog followDialog;
    public HybridContext hybridContext;

    public WechatPlugin(HybridContext context) {
        this.hybridContext = context;
    }

    // Accessors used by WeChatCallback.
    public static Dialog getFollowDialog(WechatPlugin plugin) {
        return plugin.followDialog;
    }

    public static void setFollowDialog(WechatPlugin plugin, Dialog followDialog) {
        plugin.followDialog = followDialog;
    }

    @Override
    public void bindWeChat(PluginRequest request, PluginContext context) {
        final Context ctx = Env.getApplicationContext();
        // Without WeChat installed, a toast is shown and nothing is parsed or stored.
        if (!PackageUtils.isWechatInstalled(ctx)) {
            ToastManager.getInstance().show(ctx, "未安装微信，请先安装微信再进行绑定");
            return;
        }
        try {
            JSONObject bodyJson = new JSONObject(request.getParam(0));
            String wxAppKey = bodyJson.optString("wxAppKey");
            String callback = bodyJson.optString("callback");
            // optString yields an empty string for a missing key, and the callback name is stored
            // before the key is checked, so it is replaced even when the key is empty and no
            // authorization starts.
            hybridContext.setAuthFuncName(callback);

            if (!TextUtils.isEmpty(wxAppKey)) {
                AuthManager.authByWeChatWithAppId(ctx,
                        "wechat_state_auth",
                        wxAppKey);
            } else {
                ToastManager.getInstance().show(ctx,
                        "wxAppKey为空！");
            }
        } catch (JSONException e) {
            MyLogger.w(TAG,
                    Log.getStackTraceString(e));
        }
    }

    @Override
    public void copyWeChatNumber(PluginRequest request, PluginContext context) {
        String clipStr = request.getParam(0);
        // An empty or null parameter is ignored; a missing wxNumber makes optString return an
        // empty string, which is still copied before WeChat opens.
        if (!TextUtils.isEmpty(clipStr)) {
            try {
                JSONObject jsonClip = new JSONObject(clipStr);
                String wxNumber = jsonClip.optString("wxNumber");
                PackageUtils.copyToClipboard(hybridContext.getContext(), wxNumber);
                PackageUtils.openWeChat(hybridContext.getContext());
            } catch (JSONException e) {
                MyLogger.w(TAG,
                        Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void requestFollowWeChat(PluginRequest request, PluginContext context) {
        String bodyStr = request.getParam(0);
        if (!TextUtils.isEmpty(bodyStr)) {
            try {
                JSONObject clipJson = new JSONObject(bodyStr);
                String counselorId = clipJson.optString("counselor_id");
                if (!TextUtils.isEmpty(counselorId)) {
                    requestTeacherWeChat(counselorId);
                }
            } catch (JSONException e) {
                MyLogger.w(TAG,
                        Log.getStackTraceString(e));
            }
        }
    }

    private void requestTeacherWeChat(String counselorId) {
        // The callback reaches the activity only through this WeakReference, and it checks that
        // the activity is still present and not finishing before showing a dialog.
        final WeakReference<Activity> activityWeakReference = new WeakReference<>(hybridContext.getActivity());
        GetTeacherWeChatUtil.requestTeacherWeChat(activityWeakReference.get(), counselorId, new WeChatCallback(this, activityWeakReference));
    }

    @Override
    public String getPluginName() {
        return "gtwechat";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still on screen so it does not outlive the page, then drops the
        // reference whether or not it was showing.
        if (followDialog != null && followDialog.isShowing()) {
            followDialog.dismiss();
        }
        followDialog = null;
    }
}
