/*
 * Bridges share requests from a hybrid web page, registered under the plugin name "gtshare", to
 * native sharing. Each bridge method reads a JSON string from the call's first argument and pulls
 * fields with opt getters, so missing keys become empty strings, 0 or false. It then routes to the
 * share service found through ARouter, a share activity Intent, WeChat channels or a mini program
 * launch. UI work is posted on the page's handler with the context held weakly, and Glide loads
 * posters into the helper targets, which call back into the private methods through the static
 * invoke helpers.
 */
package com.callaria.superclass.hybrid.plugins;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.callaria.noah.plugin.PluginCall;
import com.callaria.noah.plugin.PluginCallback;
import com.callaria.noah.plugins.share.BaseSharePlugin;
import com.callaria.superclass.base.logger.MyLogger;
import com.callaria.superclass.base.session.SignInUser;
import com.callaria.superclass.base.statistical.Tracker;
import com.callaria.superclass.base.utils.MD5Util;
import com.callaria.superclass.base.utils.PackageUtils;
import com.callaria.superclass.base.utils.SingleClickUtils;
import com.callaria.superclass.common.followwechat.WechatParamAppendUtilsKt;
import com.callaria.superclass.common.share.AnotherShareFragment;
import com.callaria.superclass.common.share.ShareInfoRequester;
import com.callaria.superclass.common.share.SharePopupDialog;
import com.callaria.superclass.common.share.ShareTrackUtils;
import com.callaria.superclass.common.share.bean.KeChengKaShareModel;
import com.callaria.superclass.common.share.bean.ShareInfoModel;
import com.callaria.superclass.common.share.bean.StudyReportShareData;
import com.callaria.superclass.common.share.manager.platform.model.ShareMessage;
import com.callaria.superclass.common.share.manager.platform.wechat.WechatShareMessageBuilder;
import com.callaria.superclass.common.util.LogUtils;
import com.callaria.superclass.common.utils.RetentionPopupManager;
import com.callaria.superclass.common.utils.ShareDialogManager;
import com.callaria.superclass.course.utils.CourseEnrollCalendarReminderManager;
import com.callaria.superclass.hybrid.HybridHost;
import com.callaria.superclass.hybrid.R;
import com.callaria.superclass.hybrid.util.HybridLinkUtils;
import com.callaria.superclass.router.service.IShareService;
import com.callaria.superclass.ui.dialog.LoadingDialog;
import com.callaria.superclass.ui.toast.ToastManager;
import com.callaria.superclass.util.ImageShareHelper;
import com.valdenix.ui.extension.ShareOperateRequest;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imagefile.ImageFileSaver;
import kotlin.Unit;
import retention.MiniProgramRetentionAction;
import sharechannel.ShareChannelManager;
import studyreport.ShareResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareJsPlugin extends BaseSharePlugin {
    public static final String CHANNEL_WECHAT = "wechat";
    public static final String CHANNEL_QQ = "qq";
    public static final String CHANNEL_COPY_LINK = "copylink";
    public static final String CHANNEL_POSTER = "poster";
    public static final String CHANNEL_AGAINST = "against";
    public static final String CHANNEL_BLOCK = "block";
    public static final String CHANNEL_DOWNLOAD = "download";
    public static final String LOG_TAG = "GTSharePlugin";
    /**
     * Channel codes shared with the Glide targets and the poster dialog; savePosterBitmap treats
     * any value other than 1 and 2 as a save.
     */
    public static final int TYPE_WECHAT = 1;
    public static final int TYPE_MOMENTS = 2;
    public static final int TYPE_SAVE = 3;
    public HybridHost page;
    /**
     * Set only by the constructor; when it is non-empty, showNativeSharePop opens the share
     * service with it instead of messaging the host page.
     */
    public String shareUrl;
    /**
     * Built with this plugin during construction and handed to every share info request, so
     * replies come back to shareStudyReport or showShareError.
     */
    public ShareResultListener shareCallback = new ShareInfoCallback(this);
    /**
     * Created on first use and cleared before each fill, so after savePosterBitmap it holds just
     * the one poster URL.
     */
    public List<String> imagePaths;

    public ShareJsPlugin(HybridHost page, String shareUrl) {
        this.page = page;
        this.shareUrl = shareUrl;
    }

    /**
     * These static helpers let the Glide targets and listeners in this package reach the page and
     * the private methods without widening their access.
     */
    public static HybridHost getPage(ShareJsPlugin plugin) {
        return plugin.page;
    }

    public static void invokeLoadAndShareBitmap(ShareJsPlugin plugin, Context context, String posterUrl, int channel) {
        plugin.loadAndShareBitmap(context, posterUrl, channel);
    }

    public static void invokeShareStudyReport(ShareJsPlugin plugin, StudyReportShareData data) {
        plugin.shareStudyReport(data);
    }

    public static void invokeDismissLoading(ShareJsPlugin plugin) {
        plugin.dismissLoading();
    }

    public static void invokeSavePosterBitmap(ShareJsPlugin plugin, Bitmap bitmap, String url, int channel) {
        plugin.savePosterBitmap(bitmap, url, channel);
    }

    @Override
    public String getPluginName() {
        return "gtshare";
    }

    @Override
    public void shareExercise(PluginCall data, PluginCallback cb) {
        // Expects a JSON object with url and clazzNumber; an empty argument does nothing, and
        // malformed JSON is only logged.
        String exerciseObj = data.getString(0);
        if (!TextUtils.isEmpty(exerciseObj)) {
            String exerciseUrl;
            String exerciseNumber;
            try {
                JSONObject jsnObj = new JSONObject(exerciseObj);
                exerciseUrl = jsnObj.optString("url");
                exerciseNumber = jsnObj.optString("clazzNumber");
                shareDailyExercise(exerciseUrl, exerciseNumber);
            } catch (JSONException e) {
                MyLogger.w(LOG_TAG, Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void sharePoster(PluginCall data, PluginCallback cb) {
        // A missing type becomes 0, which savePosterBitmap handles like TYPE_SAVE. For example,
        // {"url":"u","type":2} loads u, passes it through ShareAcquisitionTarget to
        // savePosterBitmap with channel 2 and shares it to the WeChat timeline.
        String posterUrl = data.getString(0);
        if (!TextUtils.isEmpty(posterUrl)) {
            JSONObject poster;
            String url;
            int type;
            try {
                poster = new JSONObject(posterUrl);
                url = poster.optString("url");
                type = poster.optInt("type");
                sharePosterDelayed(url, type);
            } catch (JSONException e) {
                MyLogger.w(LOG_TAG, Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void shareWechatMiniProgram(PluginCall data, PluginCallback cb) {
        // Parsing starts without an empty check, so an empty argument ends in the catch below and
        // is only logged, whatever exception type is thrown.
        String push = data.getString(0);
        JSONObject obj;
        try {
            obj = new JSONObject(push);
            String miniProgramTitle = obj.optString("miniProgramTitle");
            String miniProgramDescription = obj.optString("miniProgramDescription");
            String miniProgramWebpageUrl = obj.optString("miniProgramWebpageUrl");
            String miniProgramUserName = obj.optString("miniProgramUserName");
            String pagePath = obj.optString("miniProgramPath");
            String hdImgUrl = obj.optString("miniProgramHdImageUrl");
            boolean withShareTicket = obj.optBoolean("miniProgramWithShareTicket");
            ShareMessage message = new WechatShareMessageBuilder()
                    .buildMiniProgramMessage(miniProgramTitle, miniProgramDescription, miniProgramWebpageUrl,
                            hdImgUrl, miniProgramUserName,
                            pagePath, withShareTicket);
            ShareChannelManager.wechatSession().share(message);
        } catch (Exception e) {
            MyLogger.w(LOG_TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void jumpWechat(PluginCall data, PluginCallback cb) {
        String miniProgramPlugin = data.getString(0);
        if (!TextUtils.isEmpty(miniProgramPlugin)) {
            try {
                JSONObject miniProgramPluginObj = new JSONObject(miniProgramPlugin);
                String wechatUserName = miniProgramPluginObj.optString("jumpWechatId");
                String wechatPath = miniProgramPluginObj.optString("jumpWechatPath");
                String jumpWechatContentId = miniProgramPluginObj.optString("jumpWechatContentId");
                String clazzNumber = miniProgramPluginObj.optString("clazzNumber");
                String orderNumber = miniProgramPluginObj.optString("orderNumber");

                // optInt gives 0 for missing keys, so by default there is no retention setup
                // (needs 1), no content id (needs jumpType 3) and no countdown (needs mode 1).
                int retainDialog = miniProgramPluginObj.optInt("retainDialog");
                int jumpType = miniProgramPluginObj.optInt("jumpType");
                int jumpWechatMode = miniProgramPluginObj.optInt("jumpWechatMode");
                // Only the exact string "1" sets the flag; shareMiniProgram passes its negation to
                // openMiniProgram.
                boolean abTestControlFlag = "1".equals(miniProgramPluginObj.optString("confirmDialogIntercepted"));
                // Without a jumpWechatId nothing is tracked or opened.
                if (!TextUtils.isEmpty(wechatUserName)) {
                    shareMiniProgram(wechatUserName, wechatPath, clazzNumber, orderNumber,
                            jumpType, jumpWechatContentId, abTestControlFlag, retainDialog,
                            jumpWechatMode);
                }
            } catch (Exception e) {
                MyLogger.w(LOG_TAG, Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void openUrl(PluginCall data, PluginCallback cb) {
        if (data == null) {
            return;
        }
        // The raw first argument, not a parsed string, goes to HybridLinkUtils together with the
        // page context.
        HybridLinkUtils.open(data.getArg(0), page.getContext());
    }

    @Override
    public void openShareActivity(PluginCall data, PluginCallback cb) {
        // url stays null, so buildShareIntent takes the copy link from the parsed model.
        String url = null;
        try {
            String mJson = data.getString(0);
            // isStudyReport is true, so the intent carries the study report flag instead of course
            // fields.
            Intent intent = buildShareIntent(page.getContext(), mJson, url, true);
            if (page.getActivity() != null) {
                page.getActivity().startActivity(intent);
            }
        } catch (Exception e) {
            MyLogger.w(LOG_TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void showNativeSharePop(PluginCall data, PluginCallback cb) {
        Handler handler = page.getHandler();
        if (handler == null) {
            return;
        }
        if (!TextUtils.isEmpty(shareUrl)) {
            handler.post(() -> doShowNativeSharePop());
        } else {
            // the host page's handler shows the share pop for message 15
            Message msg = handler.obtainMessage();
            msg.what = 15;
            msg.obj = data.getString(0);
            handler.sendMessage(msg);
        }
    }

    public void showShareError(String message) {
        if (TextUtils.isEmpty(message)) {
            // Callers pass an empty string to get this fallback text.
            message = "获取分享信息失败";
        }
        ToastManager.getInstance().showText(page.getContext(), message);
    }

    @Override
    public void shareToService(PluginCall data, PluginCallback callback) {
        // The share service is looked up by route on every call, and the result is cast to
        // IShareService.
        IShareService shareService = (IShareService) ARouter.getInstance().build("/study/share/service").navigation(page.getContext());
        shareService.shareImage(page.getContext(), data.getString(0));
    }

    @Override
    public void shareByService(PluginCall data, PluginCallback callback) {
        String params = data.getString(0);
        IShareService shareService = (IShareService) ARouter.getInstance().build("/study/share/service").navigation(page.getContext());
        shareService.sharePoster(page.getContext(), params);
    }

    @Override
    public void sharePosterFromH5(PluginCall data, PluginCallback callback) {
        String poster = data.getString(0);
        // The context is held weakly so the posted task does not keep it alive;
        // doSharePosterFromNative returns if it has been collected.
        WeakReference<Context> contextRef = new WeakReference<>(page.getContext());
        if (!TextUtils.isEmpty(poster)) {
            try {
                JSONObject posterObj = new JSONObject(poster);
                String url = posterObj.optString("url");
                Handler handler = page.getHandler();

                // Nothing happens, and nothing is logged, when the url is empty or the page has no
                // handler.
                if (!TextUtils.isEmpty(url) && handler != null) {
                    handler.post(() -> doSharePosterFromNative(contextRef, url));
                }
            } catch (JSONException e) {
                LogUtils.error(LOG_TAG, "分享海报Exception：" + e.getMessage());
                MyLogger.w(LOG_TAG, Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void shareByNativeService(PluginCall data, PluginCallback cb) {
        String share = data.getString(0);
        // The share is started before the callback context is stored on the page.
        shareViaService(share);
        page.setCallbackContext(cb);
    }

    @Override
    public void shareLesson(PluginCall data, PluginCallback cb) {
        String lessonJson = data.getString(0);
        if (!TextUtils.isEmpty(lessonJson)) {
            try {
                JSONObject mJsnObj = new JSONObject(lessonJson);
                String lessonId = mJsnObj.optString("clazzLessonId");
                // The reply arrives through shareCallback, so a success ends in shareStudyReport
                // and a failure in showShareError.
                fetchShareInfo(lessonId);
            } catch (Exception e) {
                MyLogger.w(LOG_TAG, Log.getStackTraceString(e));
            }
        }
    }

    private void fetchShareInfo(String clazzNumber) {
        ShareInfoRequester.request(page.getContext(), clazzNumber, shareCallback);
    }

    private void shareViaService(String shareStr) {
        IShareService shareService = (IShareService) ARouter.getInstance().build("/study/share/service").navigation(page.getContext());
        try {
            JSONObject shareObj = new JSONObject(shareStr);
            String title = shareObj.optString("title");
            String content = shareObj.optString("content");
            String imgUrl = shareObj.optString("img");
            String url = shareObj.optString("url");
            // This local named page shadows the field, which is why the call below reaches the
            // host through this.page.
            String page = shareObj.optString("page");
            boolean isAgainstShare = shareObj.optBoolean("against");
            String againstUrl = shareObj.optString("againstUrl");
            boolean isBlockShare = shareObj.optBoolean("block");
            String blockStatus = shareObj.optString("blockStatus");
            String pageFrom = shareObj.optString("pageFrom");
            String blacklistedPosterNumber = shareObj.optString("blacklistedPosterNumber");
            JSONObject posterObj = shareObj.optJSONObject("poster");
            JSONObject cardConfigJson = shareObj.optJSONObject("flashLearnCard");
            boolean isShowQQShare = shareObj.optBoolean("shareQQ");
            boolean isShowQZoneShare = shareObj.optBoolean("shareQZone");
            String pasteShareUrl = shareObj.optString("pasteShareUrl");

            shareService.shareDetailed(
                    this.page.getActivity(),
                    title,
                    content,
                    imgUrl,
                    url,
                    page,
                    isAgainstShare,
                    againstUrl,
                    isBlockShare,
                    blockStatus,
                    pageFrom,
                    blacklistedPosterNumber,
                    posterObj,
                    cardConfigJson,
                    isShowQQShare,
                    isShowQZoneShare,
                    pasteShareUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareDailyExercise(String exerciseUrl, String clazzNumber) {
        // The class number is stored on the page before the URL check, so it is set even when the
        // share ends in the error toast.
        page.setExerciseEverydayNumber(clazzNumber);
        if (!TextUtils.isEmpty(exerciseUrl)) {
            ShareInfoModel info = new ShareInfoModel(exerciseUrl);
            info.img = "https://img.example/64954206_f6kz840y.png";
            // The %s is filled from a string resource read through the page context.
            info.content = String.format("免费赠你一节%s精品课\\n快来领取一起学习吧",
                    page.getContext().getString(R.string.exercise_share_subject));
            info.title = "每日一练成就分享";
            info.url = exerciseUrl;
            // The model is turned into JSON only so that buildShareIntent can parse it back as a
            // KeChengKaShareModel.
            Intent intent = buildShareIntent(page.getContext(), new Gson().toJson(info), null, true);
            if (page.getActivity() != null) {
                page.getActivity().startActivity(intent);
            }
        } else {
            showShareError("");
        }
    }

    private void shareStudyReport(StudyReportShareData data) {
        Intent intent;
        if (data != null) {
            // The constructor receives long_url, while the url field is then set to data.url.
            ShareInfoModel info = new ShareInfoModel(data.long_url);
            info.img = data.image;
            info.content = data.content;
            info.title = data.title;
            info.url = data.url;
            intent = buildShareIntent(
                    page.getContext(),
                    new Gson().toJson(info),
                    null,
                    true
            );
            if (page.getActivity() != null) {
                page.getActivity().startActivity(intent);
            }
        } else {
            showShareError("");
        }
    }

    /**
     * Parses the JSON into a KeChengKaShareModel and wraps it in an intent for the no-animation
     * share action, limited to this app's package, with extras naming AnotherShareFragment as the
     * fragment to show.
     */
    public Intent buildShareIntent(
            Context context,
            String json,
            String shareUrl,
            boolean isStudyReport) {
        KeChengKaShareModel mShareModel = new Gson().fromJson(json, KeChengKaShareModel.class);
        Intent intent = new Intent("com.bjhl.plugins.share.noanim");
        intent.setPackage(context.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT", AnotherShareFragment.class.getName());
        bundle.putParcelable("ShareModel", mShareModel);
        // A null or blank shareUrl falls back to the model's copyShareUrl. For example,
        // openShareActivity passes null, so the copy link comes from the JSON.
        if (shareUrl == null || PluginTextUtils.isBlank(shareUrl)) {
            bundle.putString("copy_share_url", mShareModel.copyShareUrl);
        } else {
            bundle.putString("copy_share_url", shareUrl);
        }
        // Study report intents carry the flag as the string "true"; the other branch reads
        // share_course from the model, so that object has to be in the JSON.
        if (isStudyReport) {
            bundle.putString("isStudyReport", "true");
        } else {
            bundle.putString("course_number", mShareModel.share_course.course_number);
            bundle.putInt("course_type", mShareModel.share_course.course_type);
        }
        intent.putExtras(bundle);
        return intent;
    }

    private void dismissLoading() {
        LoadingDialog.with(page.getContext()).hideLoading();
    }

    private void shareMiniProgram(String wechatUserName, String wechatPath,
                                  String clazzNumber, String orderNumber, int jumpType, String jumpWechatContentId,
                                  boolean abTestControlFlag, int retentionDialogFlag, int jumpWechatMode) {
        ShareTrackUtils
                .trackJumpWechat(wechatUserName, clazzNumber, orderNumber);

        // Built once and reused by both launch paths and by the retention action below.
        Map<String, String> params = buildShareParams(jumpType, jumpWechatContentId);

        // The countdown needs a FragmentActivity's fragment manager; any other context, or any
        // mode other than 1, opens the mini program at once.
        if (jumpWechatMode == 1 && page.getContext() instanceof FragmentActivity) {
            // the mini program is opened once the countdown dialog finishes
            ShareDialogManager.INSTANCE.showCountdownDialog(
                    ((FragmentActivity) page.getContext()).getSupportFragmentManager(),
                    () -> {
                        WechatParamAppendUtilsKt.openMiniProgram(page.getContext(),
                                wechatPath, wechatUserName, params, !abTestControlFlag, "", "");
                        return Unit.INSTANCE;
                    },
                    clazzNumber,
                    2,
                    "1");
        } else {
            Tracker.d("Noah 端能力 shareNativeMiniProgram 未弹出倒计时弹窗");
            WechatParamAppendUtilsKt.openMiniProgram(page.getContext(),
                    wechatPath, wechatUserName, params, !abTestControlFlag, "", "");
        }

        // With flag 1, the retention popup manager is reset for this order and given an action
        // that can open the same mini program with the same params.
        if (retentionDialogFlag == 1) {
            RetentionPopupManager manager = RetentionPopupManager.INSTANCE;
            manager.setOrderNumber(orderNumber);
            manager.setDialogShown(false);
            manager.setRetentionAction(new MiniProgramRetentionAction(wechatPath, wechatUserName,
                    params, !abTestControlFlag,""));
            CourseEnrollCalendarReminderManager.INSTANCE.updateReminder("", orderNumber);
        }
    }

    /**
     * Always puts source=3. For example, jumpType 3 with content id "c7" and a signed-in user
     * gives source, jumpWechatContentId=c7 and userId; jumpType 2 with the same id gives only
     * source and userId.
     */
    private Map<String, String> buildShareParams(int jumpType, String jumpWechatContentId) {
        Map<String, String> params = new HashMap<>();
        params.put("source", "3");
        if (!TextUtils.isEmpty(jumpWechatContentId) && jumpType == 3) {
            params.put("jumpWechatContentId", jumpWechatContentId);
        }
        if (SignInUser.getInstance().isSignIn()) {
            params.put("userId", SignInUser.getInstance().getUserId());
        }
        return params;
    }

    /**
     * Called through ShareAcquisitionTarget. For any channel other than WeChat chat and timeline
     * the bitmap is not used: the poster URL alone goes to the image save path, which shows a
     * loading dialog and reports through ShareOperateCallback.
     */
    private void savePosterBitmap(Bitmap bitmap, String url, int channel) {
        WeakReference<Context> contextRef = new WeakReference<>(page.getContext());
        String fileNamePath = null;
        if (channel != TYPE_WECHAT && channel != TYPE_MOMENTS) {
            if (imagePaths == null) {
                imagePaths = new ArrayList<>();
            }
            imagePaths.clear();
            imagePaths.add(url);
            shareImages(imagePaths);
            return;
        }

        // The file name is the MD5 of the poster URL, so the same poster always maps to the same
        // file name.
        String fileName = MD5Util.MD5Encode(url, "UTF-8");
        fileNamePath = ImageFileSaver.saveBitmap(contextRef.get(), bitmap, fileName);
        // the saved file is only shared when there is no bitmap
        shareToWechat(channel, bitmap, bitmap != null ? null : fileNamePath);
    }

    private void shareToWechat(int channel, Bitmap bitmap, String fileNamePath) {
        Context context = page.getContext();
        // The install check comes first, so without WeChat only a notice is shown and no message
        // is built.
        if (!PackageUtils.isWechatInstalled(context)) {
            ToastManager.getInstance().showNotice(context,
                    context.getResources().getString(R.string.wechat_not_installed));
            return;
        }
        WechatShareMessageBuilder wechatShareMessageBuilder = new WechatShareMessageBuilder();
        ShareMessage shareMessage = wechatShareMessageBuilder.buildImageMessage(bitmap, fileNamePath);
        // Any channel other than 1 or 2 builds the message but sends nothing.
        if (channel == TYPE_WECHAT) {
            ShareChannelManager.wechatSession().share(shareMessage);
        } else if (channel == TYPE_MOMENTS) {
            ShareChannelManager.wechatTimeline().share(shareMessage);
        }
    }

    private void shareImages(List<String> imagePaths) {
        sharePosterImages(imagePaths);
    }

    private void sharePosterDelayed(String reqUrl, int type) {
        // Without a handler the request is dropped; with one, the load runs later in a posted
        // task.
        Handler handler = page.getHandler();
        if (handler != null) {
            WeakReference<Context> contextRef = new WeakReference<>(page.getContext());
            handler.post(() -> doShowAcquisition(reqUrl, contextRef, type));
        }
    }

    private void showSavingDialog() {
        LoadingDialog loading = LoadingDialog.with(page.getContext());
        loading.showLoading(true, "保存图片中...");
    }

    private void sharePosterImages(List<String> imageUrls) {
        Handler mHandler = page.getHandler();
        if ((imageUrls == null || imageUrls.size() == 0) && mHandler != null) {
            mHandler.post(() -> doStartSavePic());
        }
        // The loading dialog shown here is hidden by ShareOperateCallback on success, on failure
        // and when permission is missing.
        showSavingDialog();
        ShareOperateRequest request = new ShareOperateRequest();
        request.setOperateListener(new ShareOperateCallback(this));
        ImageShareHelper.getInstance().saveImages(page.getContext(), imageUrls, request);
    }

    private void doStartSavePic() {
        ToastManager.getInstance().showText(this.page.getContext(), "未发现发票图片");
    }

    private void doShowNativeSharePop() {
        IShareService service = (IShareService) ARouter.getInstance()
                .build("/study/share/service").navigation(this.page.getContext());
        service.shareFromActivity(this.page.getActivity(), this.shareUrl);
    }

    private void doSharePosterFromNative(WeakReference<Context> contextRef, String posterUrl) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // filled by the preload target once the poster is downloaded
        final Bitmap[] bitmaps = new Bitmap[1];
        // The preload starts before the dialog is shown, so a tap that comes before it finishes
        // finds slot 0 empty and loads the poster again; disk caching is off for both loads.
        Glide.with(context).asBitmap()
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .load(posterUrl).into(new PosterPreloadTarget(this, bitmaps));

        SharePopupDialog dialog = new SharePopupDialog(context);
        dialog.setOnShareClickListener(new SharePosterCallback(this, bitmaps,
                contextRef,
                posterUrl));
        dialog.show();
    }

    private void loadAndShareBitmap(Context context, String posterUrl, int channel) {
        // When SingleClickUtils refuses the click, the poster is neither loaded nor shared.
        if (!SingleClickUtils.isAllowClick()) {
            return;
        }

        Glide.with(context).asBitmap().apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .load(posterUrl).into(new ShareImageTarget(this, channel, context));
    }

    private void doShowAcquisition(String posterUrl,
                                   WeakReference<Context> contextRef,
                                   int channel) {
        // Returns quietly for an empty URL or a collected context. Unlike the other two poster
        // loads, this one keeps Glide's default disk caching.
        if (TextUtils.isEmpty(posterUrl)
                || contextRef.get() == null) {
            return;
        }
        Glide.with(contextRef.get()).asBitmap()
                .load(posterUrl)
                .into(new ShareAcquisitionTarget(this, posterUrl, channel));
    }
}
