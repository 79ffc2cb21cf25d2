/*
 * Bridges share requests from a hybrid web page to native sharing. Most entry points parse a JSON
 * string from the first call argument, then either forward it to an IShareService resolved by
 * ARouter path, launch an in-app Intent carrying a KeChengKaShareModel, open a mini program, or
 * load an image with Glide and share or save it. UI work is posted to the host's Handler, and the
 * outcome of a system image save goes back to that same Handler as a message code. Nested target
 * and listener classes carry the plugin, URL and type into asynchronous callbacks. The poster flow
 * shares a one-slot Bitmap array between the Glide target and the popup's click handler.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valdenix.ui.extension.ShareOperateRequest;
import com.callaria.noah.plugin.CallbackContext;
import com.callaria.noah.plugin.PluginCall;
import com.callaria.noah.plugins.share.BaseSharePlugin;
import com.callaria.superclass.base.logger.MyLogger;
import com.callaria.superclass.base.session.SignInUser;
import com.callaria.superclass.base.statistical.Tracker;
import com.callaria.superclass.base.utils.MD5Util;
import com.callaria.superclass.base.utils.PackageUtils;
import com.callaria.superclass.base.utils.SingleClickUtils;
import com.callaria.superclass.common.followwechat.WechatParamAppendUtilsKt;
import com.callaria.superclass.common.share.AnotherShareFragment;
import com.callaria.superclass.common.share.ShareTrackUtils;
import com.callaria.superclass.common.share.ShareInfoRequester;
import com.callaria.superclass.common.share.SharePopupDialog;
import com.callaria.superclass.common.share.bean.KeChengKaShareModel;
import com.callaria.superclass.common.share.bean.ShareInfoModel;
import com.callaria.superclass.common.share.bean.StudyReportShareData;
import com.callaria.superclass.common.share.manager.platform.model.ShareMessage;
import com.callaria.superclass.common.share.manager.platform.wechat.WechatShareMessageBuilder;
import com.callaria.superclass.common.util.ShareImageUtils;
import com.callaria.superclass.common.util.LogRecorder;
import com.callaria.superclass.common.utils.ShareDialogManager;
import com.callaria.superclass.common.utils.RetentionPopupManager;
import com.callaria.superclass.course.utils.CourseEnrollCalendarReminderManager;
import com.callaria.superclass.hybrid.HybridContext;
import com.callaria.superclass.hybrid.util.HybridLinkUtils;
import com.callaria.superclass.router.service.IShareService;
import com.callaria.superclass.ui.dialog.LoadingDialog;
import com.callaria.superclass.ui.toast.ToastManager;
import com.callaria.superclass.util.ImageShareHelper;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import imagefile.ImageFileSaver;
import operate.OperateListener;
import kotlin.Unit;
import retention.MiniProgramRetentionAction;
import studyreport.ShareResultListener;
import sharechannel.ShareChannelManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SharePlugin extends BaseSharePlugin {

    public static final String TAG = "GTSharePlugin";

    /**
     * SHARE_AGAINST, SHARE_BLOCK and SHARE_POSTER also serve as the JSON field names that
     * shareViaStudyService reads.
     */
    public static final String SHARE_COPY_LINK = "copylink";
    public static final String SHARE_POSTER = "poster";
    public static final String SHARE_AGAINST = "against";
    public static final String SHARE_BLOCK = "block";
    public static final String SHARE_QQ = "qq";
    public static final String SHARE_DOWNLOAD = "download";
    /**
     * Provides the context, activity, handler and callback storage that every entry point relies
     * on, so it must be set before any call arrives.
     */
    public HybridContext host;
    /**
     * When non-empty, showSharePanel opens the native share pop for this URL instead of forwarding
     * the call's data to the host Handler.
     */
    public String shareUrl;
    /**
     * These values are compared with the "type" sent from the page in handleBitmapShare and
     * SaveImageTarget; TYPE_SAVE also controls whether buildShareParams adds jumpWechatContentId.
     */
    public static final int TYPE_SESSION = 1; // 朋友
    public static final int TYPE_TIMELINE = 2; // 朋友圈
    public static final int TYPE_SAVE = 3; // 保存

    public static final String PLATFORM_WECHAT = "wechat";//微信平台

    /**
     * Passed to ShareInfoRequester by shareLessonById, so a lesson lookup ends in
     * shareStudyReportData on success or showShareError on error.
     */
    public ShareResultListener shareCallback = new ShareResultCallback();
    /**
     * Created on first use and then cleared and refilled with a single URL on each save-branch
     * call, so it only ever holds the latest image.
     */
    public List<String> pendingImageUrls; // 待分享的图片URL列表

    public SharePlugin(HybridContext host, String shareUrl) {
        this.host = host;
        this.shareUrl = shareUrl;
    }

    @Override
    public String getPluginName() {
        return "gtshare";
    }

    @Override
    public void shareExerciseEveryday(final PluginCall call, final CallbackContext callbackContext) {
        String dailyExerciseShare = call.optString(0);
        if (!TextUtils.isEmpty(dailyExerciseShare)) {
            try {
                JSONObject json = new JSONObject(dailyExerciseShare);
                String url = json.optString("url");
                String clazzNumber = json.optString("clazzNumber");
                buildDailyPracticeShare(url, clazzNumber);
            } catch (JSONException e) {
                MyLogger.w(TAG, Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void shareImageWithType(PluginCall call, CallbackContext callbackContext) {
        String shareImageInfo = call.optString(0);
        if (!TextUtils.isEmpty(shareImageInfo)) {
            try {
                JSONObject json = new JSONObject(shareImageInfo);
                String imgUrl = json.optString("url");
                int type = json.optInt("type");
                showAcquisitionAsync(imgUrl, type);
            } catch (JSONException e) {
                MyLogger.w(TAG, Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void shareMiniProgram(PluginCall call, CallbackContext callbackContext) {
        String jsonIinfo = call.optString(0);
        try {
            JSONObject json = new JSONObject(jsonIinfo);
            String miniProgramTitle = json.optString("miniProgramTitle");
            String miniProgramDescription = json.optString("miniProgramDescription");
            String miniProgramWebpageUrl = json.optString("miniProgramWebpageUrl");
            String miniProgramUserName = json.optString("miniProgramUserName");
            String miniProgramPath = json.optString("miniProgramPath");
            String miniProgramHdImageUrl = json.optString("miniProgramHdImageUrl");
            boolean miniProgramWithShareTicket = json.optBoolean("miniProgramWithShareTicket");
            ShareMessage message = new WechatShareMessageBuilder().buildMiniProgramMessage(miniProgramTitle, miniProgramDescription, miniProgramWebpageUrl, miniProgramHdImageUrl, miniProgramUserName, miniProgramPath, miniProgramWithShareTicket);
            ShareChannelManager.wechatSession().share(message);
        } catch (Exception e) {
            MyLogger.w(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void jumpMiniProgram(PluginCall call, CallbackContext callbackContext) {
        String call_info = call.optString(0);
        if (!TextUtils.isEmpty(call_info)) {
            try {
                JSONObject json = new JSONObject(call_info);
                String jumpWechatId = json.optString("jumpWechatId");
                String jumpWechatPath = json.optString("jumpWechatPath");
                String jumpWechatContentId = json.optString("jumpWechatContentId");
                String clazzNumber = json.optString("clazzNumber");
                String orderNumber = json.optString("orderNumber");
                int retainDialog = json.optInt("retainDialog");
                int jumpType = json.optInt("jumpType");
                int jumpWechatMode = json.optInt("jumpWechatMode");
                boolean confirmDialogIntercepted = TextUtils.equals("1", json.optString("confirmDialogIntercepted"));

                if (!TextUtils.isEmpty(jumpWechatId)) {
                    shareNativeMiniProgram(jumpWechatId, jumpWechatPath, clazzNumber, orderNumber, jumpType, jumpWechatContentId, confirmDialogIntercepted, retainDialog,jumpWechatMode);
                }
            } catch (Exception e) {
                MyLogger.w(TAG, Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void shareImage(PluginCall call, CallbackContext callbackContext) {
        IShareService shareService = (IShareService) ARouter.getInstance()
                .build("/study/share/service")
                .navigation(host.getContext());
        shareService.shareImage(host.getContext(),call.optString(0));
    }

    @Override
    public void shareText(PluginCall call, CallbackContext callbackContext) {
        String info = call.optString(0);
        IShareService shareService = (IShareService) ARouter.getInstance()
                .build("/study/share/service")
                .navigation(host.getContext());
        shareService.shareText(host.getContext(),info);
    }

    @Override
    public void sharePoster(PluginCall call, final CallbackContext callbackContext) {
        String save_info = call.optString(0);
        // The context is held weakly so the queued runnable doesn't keep it alive;
        // sharePosterFromNative stops if it has been collected.
        final WeakReference<Context> contextRef = new WeakReference<>(host.getContext());
        if(!TextUtils.isEmpty(save_info)){
            try {
                JSONObject json = new JSONObject(save_info);
                String url = json.optString("url");
                Handler handler = host.getHandler();
                // Returns silently, with no log, when the URL is empty or the host has no Handler.
                if(TextUtils.isEmpty(url) || handler == null){
                    return;
                }
                handler.post(() -> sharePosterFromNative(contextRef, url));
            } catch (JSONException e) {
                LogRecorder.record(TAG, "分享海报"+ "Exception：" + e.getMessage());
                MyLogger.w(TAG, Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void share(PluginCall call, CallbackContext callbackContext) {
        String shareInfo = call.optString(0);
        shareViaStudyService(shareInfo);
        // 保存回调上下文
        host.setCallbackContext(callbackContext);
    }

    @Override
    public void shareLesson(PluginCall call, CallbackContext callbackContext) {
        String shareLessonInfo = call.optString(0);
        if (!TextUtils.isEmpty(shareLessonInfo)) {
            try {
                JSONObject di = new JSONObject(shareLessonInfo);
                String clLessonId = di.optString("clazzLessonId");
                // Only clazzLessonId is read. The share content arrives asynchronously through
                // shareCallback.
                shareLessonById(clLessonId);
            } catch (Exception e) {
                MyLogger.w(TAG, Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void shareWithParams(PluginCall call, CallbackContext callbackContext) {
        // Unlike the others, this passes the raw first argument, which may not be a string,
        // straight to HybridLinkUtils.open.
        if (call == null) return;
        HybridLinkUtils.open(call.opt(0), host.getContext());
    }

    @Override
    public void shareReport(PluginCall call, CallbackContext callbackContext) {
        try {
            String json = call.optString(0);
            // isStudyReport is true here, so buildShareIntent skips the share_course fields that
            // this JSON may lack.
            Intent intent = buildShareIntent(host.getContext(),json, null, true);
            if (host.getActivity() != null) {
                host.getActivity().startActivity(intent);
            }
        } catch (Exception e) {
            MyLogger.w(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void showSharePanel(PluginCall call, CallbackContext callbackContext) {
        Handler handler = host.getHandler();
        // Without a Handler the request is dropped.
        if (handler == null) {
            return;
        }
        if (!TextUtils.isEmpty(shareUrl)) {
            handler.post(() -> showNativeSharePop());
        } else {
            // 交由宿主 Handler 处理分享数据
            Message msg = handler.obtainMessage();
            msg.what = 15;
            msg.obj = call.optString(0);
            handler.sendMessage(msg);
        }
    }

    public Intent buildShareIntent(Context context, String json, String couponShareUrl, boolean isStudyReport) {
        // Gson maps the JSON onto KeChengKaShareModel; keys with no matching field are ignored,
        // and fields with no matching key keep their defaults.
        KeChengKaShareModel shareModel = new Gson().fromJson(json, KeChengKaShareModel.class);

        Intent intent = new Intent("com.bjhl.plugins.share.noanim");
        // Restricting the Intent to the app's own package keeps the action resolved inside this
        // app.
        intent.setPackage(context.getPackageName());
        Bundle data = new Bundle();
        data.putString("FRAGMENT", AnotherShareFragment.class.getName());
        data.putParcelable("ShareModel", shareModel);
        // A coupon URL that is non-null and non-blank wins; otherwise the model's copyShareUrl is
        // used. For example, passing null yields shareModel.copyShareUrl.
        data.putString("copy_share_url", couponShareUrl == null  || PluginTextUtils.isBlank(couponShareUrl) ? shareModel.copyShareUrl : couponShareUrl);
        // Study reports get the string flag "true". Other shares read share_course, which must
        // then be present in the JSON, or this line dereferences null.
        if (isStudyReport) {
            data.putString("isStudyReport", "true");
        } else {
            data.putString("course_number", shareModel.share_course.course_number);
            data.putInt("course_type", shareModel.share_course.course_type);
        }
        intent.putExtras(data);
        return intent;
    }

    private void loadImageForShare(Context context, String imageUrl, int type) {
        // When SingleClickUtils rejects the call as a repeat click, no load starts. The load
        // bypasses Glide's disk cache and hands the bitmap to SaveImageTarget for the given type.
        if (SingleClickUtils.isAllowClick()) {
            Glide.with(context).asBitmap().apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).load(imageUrl).into(new SaveImageTarget(type, context));
        }
    }

    /**
     * 构建分享参数Map
     */
    private Map<String, String> buildShareParams(int jumpType, String jumpWechatContentId) {
        // "source" is always "3". For example, jumpType 3 with content id "c" while signed in
        // gives {source=3, jumpWechatContentId=c, userId=…}; jumpType 1 gives only source and, if
        // signed in, userId.
        Map<String, String> map = new HashMap<>();
        map.put("source", "3");
        if (!TextUtils.isEmpty(jumpWechatContentId) && jumpType == TYPE_SAVE) {
            map.put("jumpWechatContentId", jumpWechatContentId);
        }
        // 仅登录时附带 userId
        if (SignInUser.getInstance().isSignIn()) {
            map.put("userId", SignInUser.getInstance().getUserId());
        }
        return map;
    }

    /**
     * 微信小程序分享功能
     *
     * @param jumpWechatId 微信原始ID
     * @param jumpWechatPath 微信小程序分页面路径
     * @param clazzNumber 课程号
     * @param orderNumber 订单号
     * @param jumpType 跳转类型，为3时附带 jumpWechatContentId
     * @param jumpWechatContentId 只在jumpType是3的时候才使用
     * @param confirmDialogIntercepted 是否拦截二次确认弹窗
     * @param retainDialog 为1时更新挽留弹窗所需数据
     * @param jumpWechatMode 为1时先弹倒计时弹窗，否则直接拉起微信
     */
    private void shareNativeMiniProgram(
            String jumpWechatId,
            String jumpWechatPath,
            String clazzNumber,
            String orderNumber,
            final int jumpType,
            final String jumpWechatContentId,
            final boolean confirmDialogIntercepted,
            int retainDialog,
            int jumpWechatMode ) {
        // Tracking runs before any dialog or launch, so it is recorded even if the user cancels
        // the countdown.
        ShareTrackUtils.trackJumpWechat(jumpWechatId, clazzNumber, orderNumber);

        // 构建参数 Map
        Map<String, String> map = buildShareParams(jumpType, jumpWechatContentId);
        // The countdown is shown only for mode 1 and only when the context is a FragmentActivity,
        // because it needs a support FragmentManager; otherwise the mini program opens
        // immediately. Both paths pass !confirmDialogIntercepted as the flag.
        if (jumpWechatMode == 1 && host.getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) host.getContext();
            ShareDialogManager.INSTANCE.showCountdownDialog(activity.getSupportFragmentManager(),
                    () -> openMiniProgram(jumpWechatPath, jumpWechatId, map, confirmDialogIntercepted), clazzNumber, 2, "1");
        } else {
            Tracker.d("Noah 端能力 shareNativeMiniProgram 未弹出倒计时弹窗");
            WechatParamAppendUtilsKt.openMiniProgram(host.getContext(), jumpWechatPath, jumpWechatId, map, !confirmDialogIntercepted,"","");
        }
        // The retention action reuses the same path, id, params map and inverted flag, so a later
        // retention prompt replays the same launch. Resetting dialogShown lets that prompt show
        // again.
        if(retainDialog == 1){
            //更新拉活所必须的数据信息
            RetentionPopupManager.INSTANCE.setOrderNumber(orderNumber);
            RetentionPopupManager.INSTANCE.setDialogShown(false);
            RetentionPopupManager.INSTANCE.setRetentionAction(new MiniProgramRetentionAction(jumpWechatPath, jumpWechatId, map, !confirmDialogIntercepted,""));
            CourseEnrollCalendarReminderManager.INSTANCE.updateReminder("", orderNumber);
        }
    }

    private void shareLessonById(String clazzLessonId) {
        ShareInfoRequester.request(host.getContext(), clazzLessonId, shareCallback);
    }

    // 图片加载完成后按类型分享到微信或保存
    private void handleBitmapShare(Bitmap bitmap, String url, int type) {
        // Each call takes a fresh weak reference to the host's current context.
        final WeakReference<Context> contextRef = new WeakReference<>(host.getContext());
        if (type == TYPE_SESSION || type == TYPE_TIMELINE) { // 1 朋友, 2 朋友圈
            // The file name is the MD5 of the URL, so the same URL always maps to the same file
            // name.
            String path = ImageFileSaver.saveBitmap(contextRef.get(), bitmap, MD5Util.MD5Encode(url, "UTF-8"));
            // The path is passed only when the bitmap is null; with a bitmap present,
            // buildImageMessage gets a null path.
            shareToWechat(type, bitmap, bitmap != null ? null : path);
        } else {
            // 确保 pendingImageUrls 已经正确初始化
            if (pendingImageUrls == null) {
                // Created lazily because the field starts out null.
                pendingImageUrls = new ArrayList<>();
            }
            pendingImageUrls.clear();
            pendingImageUrls.add(url);
            shareImageList(pendingImageUrls);
        }
    }

    private void shareImageList(List<String> imageUrlList) {
        // The list goes straight to the system-save flow.
        shareImagesToSystem(imageUrlList);
    }

    private void shareToWechat(int type, Bitmap bitmap, String resourcePath) {
        // Without the app installed, a warning toast is shown and nothing is built.
        if (!PackageUtils.isWechatInstalled(host.getContext())) {
            ToastManager.getInstance().showWarning(host.getContext(), host.getContext().getResources().getString(com.callaria.superclass.hybrid.R.string.wechat_not_installed));
            return;
        }
        ShareMessage message = new WechatShareMessageBuilder().buildImageMessage(bitmap, resourcePath);
        // A type other than TYPE_SESSION or TYPE_TIMELINE builds the message but sends nothing.
        if (type == TYPE_SESSION) {
            ShareChannelManager.wechatSession().share(message);
        } else if (type == TYPE_TIMELINE) {
            ShareChannelManager.wechatTimeline().share(message);
        }
    }

    /**
     * Returns Unit.INSTANCE so it can serve as the Kotlin function lambda that showCountdownDialog
     * invokes when the countdown ends.
     */
    private Unit openMiniProgram(String jumpWechatPath,String jumpWechatId,Map map,boolean confirmDialogIntercepted){
        WechatParamAppendUtilsKt.openMiniProgram(host.getContext(), jumpWechatPath, jumpWechatId, map, !confirmDialogIntercepted,"","");
        return Unit.INSTANCE;
    }

    private void shareStudyReportData(StudyReportShareData studyReportShareData) {
        if (studyReportShareData != null) {
            // The data is copied into a ShareInfoModel and serialized with Gson, and
            // buildShareIntent parses it back as a KeChengKaShareModel. Only fields whose JSON
            // names match survive that round trip.
            ShareInfoModel model = new ShareInfoModel(studyReportShareData.long_url);
            model.img = studyReportShareData.image;
            model.content = studyReportShareData.content;
            model.title = studyReportShareData.title;
            model.url = studyReportShareData.url;
            Intent intent = buildShareIntent(host.getContext(),new Gson().toJson(model), null, true);
            if (host.getActivity() != null) {
                host.getActivity().startActivity(intent);
            }
        } else {
            // A null response shows the default "failed to get share info" toast.
            showShareError("");
        }
    }

    private void buildDailyPracticeShare(String shareUrl, String clazzNumber) {
        // The class number is recorded on the host before the URL check, so it is stored even when
        // the share fails.
        host.setExerciseEverydayNumber(clazzNumber);// 记录每日一练编号
        if (!TextUtils.isEmpty(shareUrl)) {
            ShareInfoModel model = new ShareInfoModel(shareUrl);
            model.img = "https://img.example/64954206_f6kz840y.png";
            // %s is filled from a string resource; the \\n in the source is a literal backslash
            // followed by n, not a line break.
            model.content = String.format("免费赠你一节%s精品课\\n快来领取一起学习吧", host.getContext().getString(com.callaria.superclass.hybrid.R.string.exercise_share_subject));
            model.title = "每日一练成就分享";
            model.url = shareUrl;
            // Launched as a study report, so buildShareIntent doesn't require share_course.
            Intent intent = buildShareIntent(host.getContext(),new Gson().toJson(model), null, true);
            if (host.getActivity() != null) {
                host.getActivity().startActivity(intent);
            }
        } else {
            showShareError("");
        }
    }

    private void shareViaStudyService(String shareInfo) {
        IShareService shareService = (IShareService) ARouter.getInstance()
                .build("/study/share/service")
                .navigation(host.getContext());
        try {
            JSONObject json = new JSONObject(shareInfo);
            // Arguments are positional. Missing keys become "" from optString, false from
            // optBoolean and null from optJSONObject. Any failure, including bad JSON, is only
            // printed.
            shareService.shareDetailed(host.getActivity(),
                    json.optString("title"),   //分享标题
                    json.optString("content"),   //分享内容
                    json.optString("img"),
                    json.optString("url"),
                    json.optString("page"),
                    json.optBoolean(SHARE_AGAINST),
                    json.optString("againstUrl"),
                    json.optBoolean(SHARE_BLOCK),
                    json.optString("blockStatus"),
                    json.optString("pageFrom"),
                    json.optString("blacklistedPosterNumber"),
                    json.optJSONObject(SHARE_POSTER),
                    json.optJSONObject("flashLearnCard"),
                    json.optBoolean("shareQQ"),
                    json.optBoolean("shareQZone"),
                    json.optString("pasteShareUrl")
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoading() {
        // Pairs with showSavingDialog; every path through ShareOperateCallback calls this.
        LoadingDialog.with(host.getContext()).hideLoading();
    }

    /**
     * 从 web 页面传入的海报数据中加载 bitmap
     *
     * @param posterUrl 图片 Url
     */
    private void sharePosterFromNative(WeakReference<Context> contextRef, String posterUrl) {
        // The context may have been collected while the runnable waited in the Handler queue.
        Context ctx = contextRef.get();
        if (ctx == null) return;

        // 存储加载完成的图片到bitmap数组内
        Bitmap[] bitmapHolder = new Bitmap[1];

        // 不使用磁盘缓存加载海报图片
        Glide.with(ctx)
                .asBitmap()
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .load(posterUrl)
                .into(new BitmapArrayTarget(bitmapHolder));

        // 展示分享弹窗
        SharePopupDialog dialog = new SharePopupDialog(ctx);
        dialog.setOnShareClickListener(new ShareActionCallback(this, bitmapHolder, contextRef, posterUrl));
        dialog.show();
    }

    private void showAcquisition(String url, WeakReference<Context> contextRef, int type) {
        if (TextUtils.isEmpty(url) || contextRef.get() == null) {
            return;
        }
        // Unlike the poster and save loads, this uses Glide's default caching. AcquisitionTarget
        // forwards the result to handleBitmapShare.
        Glide.with(contextRef.get()).asBitmap().load(url).into(new AcquisitionTarget(this, url, type));
    }

    public void showShareError(String message) {
        // An empty message falls back to the fixed default text.
        ToastManager.getInstance().show(host.getContext(), TextUtils.isEmpty(message) ? "获取分享信息失败" : message);
    }

    private void showNativeSharePop() {
        IShareService shareService = (IShareService) ARouter.getInstance()
                .build("/study/share/service")
                .navigation(host.getContext());
        // Used by showSharePanel when shareUrl is set; the service receives the host activity and
        // that URL.
        shareService.shareFromActivity(host.getActivity(), shareUrl);
    }

    private void startSavePic() {
        ToastManager.getInstance().show(host.getContext(), "未发现发票图片");
    }

    /**
     * The context is captured weakly before posting, and showAcquisition checks it again when the
     * runnable runs. Without a Handler the request is dropped.
     */
    private void showAcquisitionAsync(String url, int type) {
        Handler handler = host.getHandler();
        if (handler != null) {
            WeakReference<Context> contextRef = new WeakReference<>(host.getContext());
            handler.post(() -> showAcquisition(url, contextRef, type));
        }
    }

    private void showSavingDialog() {
        // Stays visible until ShareOperateCallback calls dismissLoading.
        LoadingDialog.with(host.getContext()).showLoading(true, "保存图片中...");
    }

    private void shareImagesToSystem(List<String> imageList) {
        Handler handler = host.getHandler();
        // The empty-list toast is posted rather than shown inline, and the method then carries on
        // to show the dialog and call saveImages anyway.
        if ((imageList == null || imageList.size() == 0) && handler != null) {
            handler.post(() -> startSavePic());
        }
        showSavingDialog();
        ShareOperateRequest callBack = new ShareOperateRequest();
        // The listener dismisses loading and reports the outcome to the host Handler.
        callBack.setOperateListener(new ShareOperateCallback());
        ImageShareHelper.getInstance().saveImages(host.getContext(), imageList, callBack);
    }

    /**
     * Each button uses the preloaded bitmap when it is ready, or else starts a fresh load with the
     * matching TYPE constant through loadImageForShare.
     */
    public static class ShareActionCallback implements SharePopupDialog.OnShareClickListener {

        public ShareActionCallback(SharePlugin plugin, Bitmap[] bitmapHolder, WeakReference<Context> contextRef, String imageUrl) {
            this.plugin = plugin;
            this.bitmapHolder = bitmapHolder;
            this.contextRef = contextRef;
            this.imageUrl = imageUrl;
        }

        private final SharePlugin plugin;
        private final Bitmap[] bitmapHolder;
        private final WeakReference<Context> contextRef;
        private final String imageUrl;

        @Override
        public void clickShareDownloadPoster() {
            if (bitmapHolder[0] != null) {
                // contextRef.get() may be null here if the context has been collected.
                ShareImageUtils.saveToAlbum(contextRef.get(), bitmapHolder[0]);
            } else {
                plugin.loadImageForShare(contextRef.get(), imageUrl, TYPE_SAVE);
            }
        }

        @Override
        public void clickShareWx() {
            if (bitmapHolder[0] != null) {
                ShareImageUtils.shareToWechat(bitmapHolder[0]);
            } else {
                plugin.loadImageForShare(contextRef.get(), imageUrl, TYPE_SESSION);
            }
        }

        @Override
        public void clickSharePyq() {
            if (bitmapHolder[0] != null) {
                ShareImageUtils.shareToTimeline(bitmapHolder[0]);
            } else {
                plugin.loadImageForShare(contextRef.get(), imageUrl, TYPE_TIMELINE);
            }
        }
    }

    public static class AcquisitionTarget extends SimpleTarget<Bitmap> {
        /**
         * Keeps a strong reference to the plugin until Glide delivers the bitmap.
         */
        public AcquisitionTarget(SharePlugin plugin, String url, int type) {
            this.plugin = plugin;
            this.url = url;
            this.type = type;
        }

        private final SharePlugin plugin;
        private final String url;
        private final int type;

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            plugin.handleBitmapShare(resource, url, type);
        }
    }

    public static class BitmapArrayTarget extends SimpleTarget<Bitmap> {
        /**
         * Only stores the result in slot 0; nothing is notified when it arrives.
         */
        public BitmapArrayTarget(Bitmap[] bitmapHolder) {
            this.bitmapHolder = bitmapHolder;
        }

        private final Bitmap[] bitmapHolder;

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            bitmapHolder[0] = resource;
        }
    }

    public static class SaveImageTarget extends SimpleTarget<Bitmap> {

        public SaveImageTarget(int saveType, Context context) {
            this.saveType = saveType;
            this.context = context;
        }

        private final int saveType;
        private final Context context;

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (saveType == TYPE_SESSION) {
                ShareImageUtils.shareToWechat(resource);
            } else if (saveType == TYPE_TIMELINE) {
                ShareImageUtils.shareToTimeline(resource);
            } else if (saveType == TYPE_SAVE) {
                ShareImageUtils.saveToAlbum(context, resource);
            }
        }
    }

    /**
     * An inner class, so it reaches host through the enclosing plugin. Success sends code 16,
     * while ordinary failure and missing permission both send 17, so the Handler cannot tell those
     * two apart.
     */
    public class ShareOperateCallback implements OperateListener {

        public ShareOperateCallback() {

        }

        @Override
        public void operateSuccess(@NonNull String saveFilePath) {
            dismissLoading();
            Handler handler = host.getHandler();
            if (handler != null) {
                handler.sendEmptyMessage(16);
            }
        }

        @Override
        public void operateFail() {
            dismissLoading();
            Handler handler = host.getHandler();
            if (handler != null) {
                handler.sendEmptyMessage(17);
            }
        }

        @Override
        public void operateFailNoPermission() {
            dismissLoading();
            Handler handler = host.getHandler();
            if (handler != null) {
                handler.sendEmptyMessage(17);
            }
        }
    }

    public class ShareResultCallback implements ShareResultListener {

        public ShareResultCallback(){

        }

        @Override
        public void onErrorResponse(String error) {
            showShareError(error);
        }

        @Override
        public void onResponse(StudyReportShareData shareData) {
            shareStudyReportData(shareData);
        }
    }

}
