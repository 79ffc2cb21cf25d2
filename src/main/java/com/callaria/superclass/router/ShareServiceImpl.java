/*
 * Every public entry builds a ShareMessage with WechatShareMessageBuilder and ends in share, which
 * first stores that message and a link in the static pending fields that handleShareType reads. A
 * known platform shares at once; otherwise a dialog lists all ShareType labels and the tapped one
 * reaches handleShareType through ShareTypeMapper. Each share call overwrites the pending fields,
 * so the dialog sends whatever message was stored last.
 */
package com.callaria.superclass.router;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.base.utils.PackageUtils;
import com.callaria.superclass.common.share.manager.platform.model.ShareMessage;
import com.callaria.superclass.common.share.manager.platform.wechat.WechatShareMessageBuilder;
import com.callaria.superclass.common.util.ShareType;
import com.callaria.superclass.hybrid.R;
import com.callaria.superclass.router.service.IShareService;
import com.callaria.superclass.ui.toast.ToastManager;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import sharechannel.ShareChannelManager;

/**
 * The share service: a link, text or image goes to WeChat (chat or Moments), or its link to the
 * clipboard. Without a platform the share panel lets the user choose; its choice comes back
 * through ShareTypeMapper to handleShareType, which shares the pending message.
 */
@Route(path = "/study/share/service")
public class ShareServiceImpl implements IShareService {
    /** The message the open share panel is for, and its link. */
    private static ShareMessage pendingMessage;
    /**
     * The text the copy-link choice copies: the link url, the shared text itself, or the poster's
     * file path.
     */
    private static String pendingLink;

    /**
     * Returns Unit.INSTANCE so it can stand behind a Kotlin function returning Unit. Copying needs
     * no WeChat; the two WeChat channels show a warning toast instead when WeChat is missing.
     */
    public static Object handleShareType(ShareType shareType) {
        Context context = Env.getApplicationContext();
        if (shareType == ShareType.COPY_LINK) {
            PackageUtils.copyToClipboard(context, pendingLink);
            ToastManager.getInstance().show(context, "链接已复制");
        } else if (!PackageUtils.isWechatInstalled(context)) {
            ToastManager.getInstance().showWarning(context, context.getString(R.string.wechat_not_installed));
        } else {
            // Every type other than Moments and copy-link goes to a WeChat chat.
            ShareChannelManager.Channel channel = shareType == ShareType.WECHAT_MOMENTS
                    ? ShareChannelManager.wechatTimeline() : ShareChannelManager.wechatSession();
            channel.share(pendingMessage);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void init(Context context) {
    }

    private static void share(Context context, ShareMessage message, String link, String platform) {
        pendingMessage = message;
        pendingLink = link;
        // When ofPlatform gives null, the chooser dialog opens instead.
        ShareType type = ShareType.ofPlatform(platform);
        if (type != null) {
            handleShareType(type);
            return;
        }
        // Labels follow enum order, so the dialog's index which picks types[which].
        ShareType[] types = ShareType.values();
        String[] labels = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            labels[i] = types[i].label;
        }
        ShareTypeMapper mapper = new ShareTypeMapper();
        new AlertDialog.Builder(context).setTitle("分享到")
                .setItems(labels, (dialog, which) -> mapper.invoke(types[which]))
                .show();
    }

    /** Both share plugins hand the image before the link, and their page name as the platform. */
    @Override
    public void shareDetailed(Context from, String title, String desc, String imageUrl, String linkUrl, String platForm,
                              boolean isShowQr, String qrLink, boolean isShowLogo, String logoType, String bookCardType,
                              String cardTitle, JSONObject card, JSONObject resourceCard, boolean isPayment,
                              boolean isSharePoster, String extra) {
        // Only title, desc, the image as thumbnail, the link and the platform reach the share.
        shareLink(from, title, desc, linkUrl, imageUrl, platForm);
    }

    @Override
    public void shareLink(Context context, String title, String desc, String linkUrl, String thumb_url, String platForm) {
        ShareMessage message = new WechatShareMessageBuilder().buildWebpageMessage(title, desc, linkUrl, thumb_url);
        share(context, message, linkUrl, platForm);
    }

    /** jsonStr: {title, content (or desc), url, platform}; plain text is taken as the link itself. */
    @Override
    public void shareLink(Context context, String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            shareLink(context, json.optString("title"), json.optString("content", json.optString("desc")),
                    json.optString("url"), json.optString("img"), json.optString("platform"));
        } catch (JSONException e) {
            // Text that isn't a JSON object becomes both title and link, with no description,
            // thumbnail or platform.
            shareLink(context, jsonStr, "", jsonStr, null, null);
        }
    }

    @Override
    public void shareText(Context from, String shareStr) {
        // The text doubles as the link, so copy-link copies the text itself; no platform is
        // passed.
        share(from, new WechatShareMessageBuilder().buildTextMessage(shareStr), shareStr, null);
    }

    /** image_url: a local image file. */
    @Override
    public void shareImage(Context context, String image_url) {
        sharePoster(context, image_url);
    }

    @Override
    public void sharePoster(Context context, String posterPath) {
        // The poster path is also the pending link, so copy-link copies the file path.
        Bitmap bitmap = BitmapFactory.decodeFile(posterPath);
        share(context, new WechatShareMessageBuilder().buildImageMessage(bitmap, posterPath), posterPath, null);
    }

    @Override
    public void shareFromActivity(Activity from, String jsonStr) {
        // Null or empty JSON shares nothing.
        if (!TextUtils.isEmpty(jsonStr)) {
            shareLink(from, jsonStr);
        }
    }
}
