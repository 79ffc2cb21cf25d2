/*
 * Bridges calls from a hybrid web page, registered under the plugin name "gtstudy", to native
 * features: audio playback and caching, recording and speech scoring, album picking with upload,
 * calendar access, exam and quiz screens, video playback, offline cache refresh, beginner-guide
 * marks and sharing. Most bridge methods read their arguments from the first PluginCall argument
 * as a JSON object and look up the needed service through ARouter. Work that touches the UI or the
 * webView is posted to the host's Handler. Results that arrive later come back through EventBus
 * subscriber methods or service callbacks, which answer through callbacks stored in fields.
 * Because pluginCallback is shared by several features, the latest call that stored it receives
 * their answers.
 */
package com.callaria.superclass.hybrid.plugins;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valdenix.ui.extension.ImageOperateExtKt;
import com.callaria.noah.plugin.PluginCall;
import com.callaria.noah.plugin.PluginCallback;
import com.callaria.noah.plugin.PluginResult;
import com.callaria.superclass.base.logger.MyLogger;
import com.callaria.superclass.base.permission.IPermissionRequestCallBack;
import com.callaria.superclass.base.permission.PermissionsEntity;
import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.base.session.SignInUser;
import com.callaria.superclass.base.statistical.Tracker;
import com.callaria.superclass.base.statistical.UploadHubbleStatistical;
import com.callaria.superclass.base.storage.CommonPrefHelper;
import com.callaria.superclass.base.utils.VoicePlayerUtils;
import com.callaria.superclass.common.file.FileUtils;
import com.callaria.superclass.common.util.LogUtils;
import com.callaria.superclass.courseapi.ICourseService;
import com.callaria.superclass.gtpicker.engine.impl.GlideEngine;
import com.callaria.superclass.gtpicker.filter.Filter;
import com.callaria.superclass.gtpicker.internal.entity.IncapableCause;
import com.callaria.superclass.gtpicker.internal.entity.Item;
import com.callaria.superclass.gtpicker.internal.utils.PathUtils;
import com.callaria.superclass.gtpicker.utils.Matisse;
import com.callaria.superclass.gtpicker.utils.MimeType;
import com.callaria.superclass.homework.common.speecheval.event.AudioPlayEvent;
import com.callaria.superclass.homework.common.speecheval.event.SpeakEvaluateEvent;
import com.callaria.superclass.homeworkapi.IHomeworkService;
import com.callaria.superclass.hybrid.HybridHost;
import com.callaria.superclass.hybrid.util.HybridLinkUtils;
import com.callaria.superclass.model.UploadBean;
import com.callaria.superclass.network.rx.impl.GsonFactory;
import com.callaria.superclass.router.event.CommonVideoPlayerCloseEvent;
import com.callaria.superclass.router.event.OfflineCacheEvent;
import com.callaria.superclass.router.service.CameraAlbumService;
import com.callaria.superclass.router.service.IInteractiveService;
import com.callaria.superclass.router.service.IShareService;
import com.callaria.superclass.router.service.IntentService;
import com.callaria.superclass.router.service.SpeechAudioService;
import com.callaria.superclass.ui.toast.ToastManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import pluginbase.PluginBase;

import recorder.RecordCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * EventBus registration is done on demand by the methods that wait for events, each guarded by
 * isRegistered, and onDestroy unregisters the plugin.
 */
public class GtStudyPlugin extends PluginBase {

    public static final String TAG = "GTStudyPlugin";
    // 相册选择图片or视频
    public static final int REQUEST_CODE_ALBUM = 5;
    public int MODE_NONE = 0;
    public int MODE_VIDEO = 1;
    public int MODE_MIXED = 2;
    public int MODE_RECORD = 4;
    public int MAX_VIDEO_SIZE = 30000000;// 可接受的最大视频大小

    /**
     * Name of the page's JavaScript function that getBeginnerGuideMarkFromNative calls through
     * webView.loadUrl, passing a {"guideMark": 0 or 1} object.
     */
    public String JS_GUIDE_MARK_CALLBACK = "window.hybrid.nativeGuideMarkCallback";

    /**
     * Read once from the host at construction; bridge methods post UI work to it, and
     * goToPlacementTest uses it to finish the activity after a delay.
     */
    public Handler handler;
    /**
     * Shared callback for results that arrive after a bridge method returns: album uploads,
     * punch-recording uploads, video player close and audio play status. playAudio,
     * openAlbumPicker, startPunchRecording and goToPlayVideo each overwrite it, so only the most
     * recent of those calls receives later results.
     */
    public PluginCallback pluginCallback;
    public HybridHost hybridHost;
    /**
     * Set by recordingAudioFromNative and kept so onDestroy can dismiss a dialog that is still
     * showing.
     */
    public Dialog dialog;

    /**
     * maxPhotoSize and business are stored by openAlbumPicker and copied into the picker's result
     * Intent in onActivityResult; business is added only when non-empty.
     */
    public int maxPhotoSize = 0;
    public String business;

    /**
     * The handler is read once here; startRecording instead reads the host's handler again on each
     * call and returns when it is null.
     */
    public GtStudyPlugin(HybridHost hybridHost) {
        this.hybridHost = hybridHost;
        this.handler = hybridHost.getHandler();
    }

    @Override
    public String getPluginName() {
        return "gtstudy";
    }

    /**
     * 可播放/暂停音频
     */
    @Override
    public void playAudio(PluginCall call, PluginCallback callback) {
        // Without a JSON argument the call returns at once and the callback is never answered;
        // most methods below follow the same pattern.
        final JSONObject json = call.getJsonObject(0);
        if (json == null) {
            return;
        }
        String url = json.optString("url");
        // type selects the action: 1 starts the given url, 2 and 3 both toggle pause and play
        // through VoicePlayerUtils, 4 stops playback; any other value does nothing.
        int audioAction = json.optInt("type");

        // The service is looked up before branching, so it is fetched even for actions 2 and 3,
        // which do not use it.
        SpeechAudioService speechAudioService = (SpeechAudioService) ARouter.getInstance().build("/homework/speech_audil/service").navigation(hybridHost.getContext());
        if (audioAction == 1) {
            if (!TextUtils.isEmpty(url)) {
                // Registration lets onEvent(AudioPlayEvent) forward playback status to the
                // callback stored below; the isRegistered check avoids a second registration when
                // other methods have already registered.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }

                this.pluginCallback = callback;
                // The url is recorded as a statistics event before playback starts.
                UploadHubbleStatistical.getInstance().put("url", url).commit(Env.getApplicationContext(), "7292264016996352");
                speechAudioService.startAudio(url, true);
            } else {
                ToastManager.getInstance().showToast(hybridHost.getContext(), "音频链接为空！");
            }
        } else if (audioAction == 2 || audioAction == 3) {
            VoicePlayerUtils.getInstance().pauseOrPlay();
        } else if (audioAction == 4) {
            // 停止音频播放
            handler.post(() -> stopAudioPlay(speechAudioService));
        }
    }

    private void stopAudioPlay(SpeechAudioService speechAudioService) {
        // Tells the page through its audioPlayCallback function that playback ended with status 2,
        // then stops the service; it runs on the handler because it touches the webView.
        webView.loadUrl("javascript:audioPlayCallback({\"status\":2})");
        speechAudioService.stopAudio();
    }

    /**
     * 音频缓存功能
     */
    @Override
    public void loadAudioCache(PluginCall call, PluginCallback callback) {
        // The list stays empty when cacheAudioList is missing or empty and is still passed to
        // loadAudio; optString turns a non-string element such as 5 into "5".
        List<String> list = new ArrayList<>();
        JSONObject json = call.getJsonObject(0);

        if (json == null) {
            LogUtils.warn(TAG, "缓存音频列表，Exception：空参");
            return;
        }

        JSONArray jsonArray = json.optJSONArray("cacheAudioList");
        if (null != jsonArray && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.optString(i));
            }
        }
        // Same service route as playAudio; loading is left entirely to the service and no result
        // is sent to the page.
        SpeechAudioService speechAudioService = (SpeechAudioService) ARouter.getInstance().build("/homework/speech_audil/service").navigation(hybridHost.getContext());
        speechAudioService.loadAudio(list);
    }

    /**
     * 打开相册
     * resourceType  int ture 0:照片  1:视频  2: 照片和视频
     * maxCount  int 选择数量上限
     * onlyMp4 String 为"1"时仅能选择mp4
     * maxRecordDuration Int 录像的最长时长限制(单位s)
     */
    @Override
    public void openAlbumPicker(PluginCall call, PluginCallback callback) {
        JSONObject json = call.getJsonObject(0);
        if (json == null) {
            LogUtils.warn(TAG, "打开相册Exception：空参");
            return;
        }

        // optInt and optString give 0 and "" for missing keys, so a missing resourceType selects
        // images only and a missing onlyMp4 allows any video format.
        int resourceType = json.optInt("resourceType");
        int maxCount = json.optInt("maxCount");
        String onlyMp4 = json.optString("onlyMp4");
        boolean isMP4 = TextUtils.equals(onlyMp4, "1");
        int maxRecordDuration = json.optInt("maxRecordDuration");
        int maxPhotoSize = json.optInt("maxPhotoSize");
        // These fields are read back in onActivityResult when the picker returns, so a second
        // openAlbumPicker call before the first returns replaces them.
        this.pluginCallback = callback;
        // 上传图片所需要的参数
        this.maxPhotoSize = maxPhotoSize;
        this.business = json.optString("business");
        // openAlbum first requests album permission; the picker opens only after the permission is
        // granted.
        handler.post(() -> openAlbum(resourceType, maxCount, isMP4, maxRecordDuration));
    }

    /**
     * 语音评测
     */
    @Override
    public void speakEvaluate(PluginCall call, PluginCallback callback) {
        // Registration is needed so that onEvent(SpeakEvaluateEvent) receives the score.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The score arrives later as a SpeakEvaluateEvent; this one-shot callback answers it.
        this.speakEvaluateCallback = callback;
        // SpeakEvaluateTask hands the first argument to the speech service as a raw string,
        // without parsing it as JSON.
        handler.post(new SpeakEvaluateTask(this, call));
    }

    /**
     * Set by speakEvaluate and cleared after the first SpeakEvaluateEvent, so an event that
     * arrives with no pending call is ignored.
     */
    public PluginCallback speakEvaluateCallback;

    /**
     * 语音评测结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpeakEvaluateEvent event) {
        if (speakEvaluateCallback == null) {
            return;
        }
        try {
            speakEvaluateCallback.sendResult(event.getError() == null
                    ? new PluginResult(PluginResult.Status.OK, new JSONObject(event.getResult()))
                    : new PluginResult(PluginResult.Status.ERROR, event.getError()));
        } catch (JSONException e) {
            MyLogger.d(TAG, Log.getStackTraceString(e));
        }
        speakEvaluateCallback = null;
    }

    /**
     * Runnable posted by speakEvaluate; it looks up the speech service with the host's context
     * only when it runs on the handler.
     */
    public static class SpeakEvaluateTask implements Runnable {
        private final GtStudyPlugin plugin;
        private final PluginCall call;

        public SpeakEvaluateTask(GtStudyPlugin plugin, PluginCall call) {
            this.plugin = plugin;
            this.call = call;
        }

        @Override
        public void run() {
            SpeechAudioService speechAudioService = (SpeechAudioService) ARouter.getInstance().build("/homework/speech_audil/service").navigation(plugin.hybridHost.getContext());
            speechAudioService.speakEvaluate(plugin.hybridHost.getContext(), call.getString(0));
        }
    }

    /**
     * 录音
     */
    @Override
    public void startRecording(PluginCall call, PluginCallback callback) {
        // audioType 0 starts a recording limited by maxRecordDuration, 1 stops it, and any other
        // value does nothing; a missing audioType defaults to 0 and therefore starts recording.
        JSONObject json = call.getJsonObject(0);
        if (json == null) {
            return;
        }
        Handler h = hybridHost.getHandler();
        if (h == null) {
            return;
        }
        int audioType = json.optInt("audioType");
        int maxRecordDuration = json.optInt("maxRecordDuration");
        if (audioType == 0) {
            // 开始录音
            h.post(new StartRecordTask(this, maxRecordDuration, callback, audioType));
        } else if (audioType == 1) {
            // 结束录音
            h.post(new StopRecordTask(this));
        }
    }

    /**
     * On grant, passes the JSON object from the bridge call to the course service's
     * handleCalendar; a refusal does nothing, and the page gets no answer in either case.
     */
    public static class CalendarPermissionCallback implements IPermissionRequestCallBack {
        private final GtStudyPlugin plugin;
        private final JSONObject object;

        public CalendarPermissionCallback(GtStudyPlugin plugin, JSONObject object) {
            this.plugin = plugin;
            this.object = object;
        }

        @Override
        public void onPermissionGainedSuccess(int requestCode) {
            ICourseService iCourseService = (ICourseService) ARouter.getInstance().build("/courser/service").navigation(plugin.hybridHost.getContext());
            iCourseService.handleCalendar(plugin.hybridHost.getContext(), object);
        }

        @Override
        public void onPermissionGainedFailed(int requestCode) {}
    }

    /**
     * Passed by openAlbum as the function that receives the album PermissionsEntity and hands it
     * to the host's permission manager, the same step handleCalendar does directly. It returns
     * null as its Unit result.
     */
    private Unit selectImageAndVideoFromNative(PermissionsEntity permissionsEntity) {
        hybridHost.setPermissionManager(permissionsEntity);
        return null;
    }

    // 打开日历
    @Override
    public void handleCalendar(PluginCall call, PluginCallback callback) {
        JSONObject object = call.getJsonObject(0);
        if (object == null) {
            LogUtils.warn(TAG, "handleCalendar： Exception=空参");
            return;
        }
        // Asks for calendar read and write with request code 1002 as a non-mandatory permission;
        // the calendar work runs only from CalendarPermissionCallback after a grant.
        PermissionsEntity permissionsEntity = new PermissionsEntity.PermissionBuild(new String[] {
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR
        }, 1002)
                .necessary(false)
                .title("日历权限")
                .addRequestCallBack(new CalendarPermissionCallback(this, object)).build();

        hybridHost.setPermissionManager(permissionsEntity);
    }

    /**
     * Accepts the call and does nothing; no result is sent.
     */
    @Override
    public void onNoop(PluginCall call, PluginCallback callback) {}

    @Override
    public void openLink(PluginCall call, PluginCallback callback) {
        // The JSON object is passed to HybridLinkUtils.openLink as returned, including null when
        // the argument is not an object.
        JSONObject object = call.getJsonObject(0);
        HybridLinkUtils.openLink(object, hybridHost.getContext());
    }

    /*
     * 趣味打卡录音
     *
     * 属性名 类型 是否必选 描述
     *
     * maxRecordDuration Int 录音最长时长限制(单位s)
     *
     * */
    @Override
    public void startPunchRecording(PluginCall call, PluginCallback callback) {
        JSONObject json = call.getJsonObject(0);
        if (json == null) {
            LogUtils.warn(TAG, "趣味打卡，录音Exception：空参");
            return;
        }

        // A missing value gives 0, which is passed to the dialog as its duration.
        int maxRecordDuration = json.optInt("maxRecordDuration");

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.pluginCallback = callback;
        // Only the dialog is shown here. The uploaded recording comes back as an UploadBean on
        // EventBus, and sendUploadResult delivers it through pluginCallback.
        handler.post(() -> recordingAudioFromNative(maxRecordDuration));
    }

    /*
     *
     * 属性名 类型 是否必选 描述
     *
     * questionType String 题型标识
     *
     * 返回结果
     *
     * 属性名 类型 说明
     *
     * guideMark 新手引导标记 1代表用户看过新手引导, 其他代表未看过
     *
     * */
    @Override
    public void getBeginnerGuideMark(PluginCall call, PluginCallback callback) {
        // The lookup runs on the handler because it calls webView; the answer goes to the page's
        // JavaScript function, not to the callback.
        handler.post(() -> getBeginnerGuideMarkFromNative(call));
    }

    private void getBeginnerGuideMarkFromNative(PluginCall call) {
        JSONObject json = call.getJsonObject(0);
        if (json == null) {
            LogUtils.warn(TAG, "趣味互动新手引导标记，Exception：空参");
            return;
        }

        String questionType = json.optString("questionType");
        // Example: user id 1001 and questionType "choice" give the key "1001choice", the same key
        // that saveGuideMark writes.
        String key = SignInUser.getInstance().getUserId() + questionType;
        boolean isBeginnerGuide = CommonPrefHelper.getInstance(hybridHost.getContext()).getBoolean(key);

        // Stored true becomes guideMark 1 and anything else becomes 0, matching the page's
        // contract that only 1 means the guide was seen.
        int isBeginnerGuideInt = 0;
        if (isBeginnerGuide) {
            isBeginnerGuideInt = 1;
        }
        webView.loadUrl("javascript:" + JS_GUIDE_MARK_CALLBACK + "({\"guideMark\":" + isBeginnerGuideInt + "})");
    }

    /*
     *
     * 属性名 类型 是否 必选 描述
     *
     * examNumber String 考试编号
     *
     * clazzNumber String 班级编号
     *
     * examStatus int 考试状态
     *
     * skipPosition int 跳转位置
     *
     * */
    @Override
    public void goToExam(PluginCall call, PluginCallback callback) {
        // A signed-out user is sent to intent service code 1, and the arguments are never read.
        if (!SignInUser.getInstance().isSignIn()) {
            IntentService mService = (IntentService) ARouter.getInstance().build("/scheme/intent_service").navigation();
            mService.openByCode(hybridHost.getContext(), 1);
            return;
        }

        try {
            // getString and getInt throw JSONException when a key is missing; the catch below logs
            // it and no exam is started.
            JSONObject js = new JSONObject(call.getString(0));
            String examNumber = js.getString("examNumber");
            String clazzNumber = js.getString("clazzNumber");
            int examStatus = js.getInt("examStatus");
            int skipPosition = js.getInt("skipPosition");

            if (TextUtils.isEmpty(examNumber)) {
                ToastManager.getInstance().showToast(hybridHost.getContext(), "考试编号为空");
                return;
            }

            if (TextUtils.isEmpty(clazzNumber)) {
                ToastManager.getInstance().showToast(hybridHost.getContext(), "班级编号为空");
                return;
            }

            // Without a host activity nothing is launched; the remaining startExam arguments are
            // fixed values ("", false, -1).
            if (null != hybridHost.getActivity()) {
                IHomeworkService iHomeworkService = (IHomeworkService) ARouter.getInstance().build("/homework/service").navigation(hybridHost.getContext());
                iHomeworkService.startExam(hybridHost.getActivity(), examNumber, "", clazzNumber, examStatus, false, -1, skipPosition);
            }

        } catch (Exception e) {
            MyLogger.w(TAG, Log.getStackTraceString(e));
        }
    }

    /*
     *
     * 属性名 类型 是否 必选 描述
     *
     * lectureId String 讲义、课次号
     *
     * */
    @Override
    public void viewCourseExerciseAnalysis(PluginCall call, PluginCallback callback) {
        JSONObject json = call.getJsonObject(0);
        if (json == null) {
            LogUtils.warn(TAG, "查看课后练习解析，Exception：空参");
            return;
        }

        // index defaults to 0 when missing; lectureId is checked before sign-in, so a signed-out
        // user with an empty lectureId sees only the lectureId toast.
        String lectureId = json.optString("lectureId");
        int questionIndex = json.optInt("index");// 跳的问题index
        if (TextUtils.isEmpty(lectureId)) {
            ToastManager.getInstance().showToast(hybridHost.getContext(), "lectureId为空");
            MyLogger.d("bridge查看课后练习解析页面lectureId为空");
            return;
        }

        if (!SignInUser.getInstance().isSignIn()) {
            ToastManager.getInstance().showToast(hybridHost.getContext(), "用户未登录");
            MyLogger.d(TAG, "bridge查看课后练习解析页面用户未登录");
            return;
        }

        // As in goToExam, no host activity means nothing opens and the page gets no answer.
        if (null != hybridHost.getActivity()) {
            IHomeworkService iHomeworkService = (IHomeworkService) ARouter.getInstance().build("/homework/service").navigation(hybridHost.getContext());
            iHomeworkService.openExerciseAnalysis(hybridHost.getActivity(), lectureId, "", null, false, questionIndex);
        }
    }

    /*
     * 结束课后题，课堂测验
     *
     * 属性名 类型 是否 必选 描述
     *
     * clazzLessonNumber String 班级课节号
     *
     * clazzQuizType String 1 结课后测 2 课上练习
     *
     * */
    @Override
    public void goToClassroomQuiz(PluginCall call, PluginCallback callback) {
        String params = call.getString(0);
        MyLogger.i("webview goToClassroomQuiz", params);

        try {
            // A missing key throws and is only logged; an empty value shows a tip instead.
            JSONObject typeList = new JSONObject(params);
            String classNumber = typeList.getString("clazzLessonNumber");// 课次号
            String clazzQuizType = typeList.getString("clazzQuizType");// "1" : 结课后测 // "2" : 课上练习

            // 不可或缺 classLessonNumber , clazzQuizType,
            if (TextUtils.isEmpty(classNumber) || TextUtils.isEmpty(clazzQuizType)) {
                LogUtils.warn(TAG, "Go to classroom text classLessonNumber is empty or clazzQuizType is empty!!");
                ToastManager.getInstance().showTip(hybridHost.getContext(), "课节信息异常");
            } else {
                // "1" opens the live exam screen through the intent service, "2" opens the
                // interactive question activity with the lesson number as an extra, and any other
                // value logs a warning and shows a tip.
                if ("1".equals(clazzQuizType)) { // 结课后测，结果和解析，
                    IntentService mService = (IntentService) ARouter.getInstance().build("/scheme/intent_service").navigation();
                    mService.navigateToLiveExamActivity(hybridHost.getContext(), classNumber);
                } else if ("2".equals(clazzQuizType)) { // 课上练习：跳转课上题答案页面，答案详情页
                    ARouter.getInstance().build("/interactive/InteractiveQuestionActivity")
                            .withString("clazzLessonNumber", classNumber)
                            .navigation(hybridHost.getContext());
                } else {
                    // 否则给出Toast
                    LogUtils.warn(TAG, "Go to classroom text clazzQuizType is illegal");
                    ToastManager.getInstance().showTip(hybridHost.getContext(), "课节类型异常");
                }
            }
        } catch (Exception e) {
            MyLogger.w(TAG, Log.getStackTraceString(e));
        }
    }

    /*
     * 考摸底测结课测
     *
     * 属性名 类型 是否 必选 描述
     *
     * examNumber String 考试编号
     *
     * examType String 考试类型
     *
     * clazzNumber String 班级编号
     *
     * */
    @Override
    public void goToPlacementTest(PluginCall call, PluginCallback callback) {
        try {
            // A null argument returns with the page left open, while a thrown exception such as a
            // missing key goes to the catch, which also closes the page.
            JSONObject json = call.getJsonObject(0);
            if (json == null) {
                return;
            }

            // 考试编号
            String examNumber = json.getString("examNumber");
            // 考试类型
            String examType = json.getString("examType");
            // 班级编号
            String clazzNumber = json.getString("clazzNumber");
            // 必选参数不能为空
            if (TextUtils.isEmpty(examNumber) || TextUtils.isEmpty(examType) || TextUtils.isEmpty(clazzNumber)) {
                LogUtils.warn(TAG, "进入摸底测结课测bridge的 examNumber is empty or examType is empty or clazzNumber is empty!!");
                ToastManager.getInstance().showTip(hybridHost.getContext(), "考试信息异常");
                return;
            }
            LogUtils.warn(TAG, "进入摸底测结课测bridge的 examNumber = " + examNumber + "，examType=" + examType + ",clazzNumber=" + clazzNumber);

            IHomeworkService iHomeworkService = (IHomeworkService) ARouter.getInstance().build("/homework/service").navigation(hybridHost.getContext());
            iHomeworkService.startPlacementTest(hybridHost.getContext(), examNumber, examType, clazzNumber, false);

            // 进入考试后关闭当前页面
            if (null != this.handler) {
                this.handler.postDelayed(new FinishActivityTask(this), 100);
            }

        } catch (Exception e) {
            LogUtils.error(TAG, "进入摸底测结课测bridge异常");
            e.printStackTrace();
            if (null != this.handler) {
                this.handler.postDelayed(new FinishActivityOnErrorTask(this), 100);
            }
        }
    }

    /*
     * 播放视频
     *
     * 属性名 类型 是否 必选 描述
     *
     * screenOrientation String 屏幕方向，取值1或2
     *
     * currentTime 开始播放的时间
     *
     * duration 视频长度
     *
     * videoUrl String 视频地址
     *
     * */
    @Override
    public void goToPlayVideo(PluginCall call, PluginCallback callback) {
        String content = call.getString(0);
        // The application context is used both to show tips and to start the player; if it is
        // null, the method returns after parsing, without a tip.
        Context context = Env.getApplicationContext();
        MyLogger.i("webview goToPlayVideo", content);
        try {
            JSONObject json = new JSONObject(content);
            // getString throws for a missing screenOrientation or videoUrl and is caught below;
            // optLong gives 0 for missing times.
            String screenOrientation = json.getString("screenOrientation");// 屏幕方向
            String videoUrl = json.getString("videoUrl");// 视频URL
            Long currentTime = json.optLong("currentTime");// 开始播放的时间
            Long duration = json.optLong("duration");// 视频长度

            if (context == null) {
                LogUtils.warn(TAG, "Go to play video context is null!!");
                return;
            }

            if (TextUtils.isEmpty(screenOrientation) || TextUtils.isEmpty(videoUrl)) {
                LogUtils.warn(TAG, "Go to play video screenOrientation is empty or videoUrl is empty");
                ToastManager.getInstance().showTip(context, "视频播放参数异常");
                return;
            }

            // Page values "1" and "2" become 0 and 1. "3" becomes 2 and is rejected with a tip,
            // and a non-numeric value throws NumberFormatException, which the catch prints.
            int orientation = Integer.parseInt(screenOrientation) - 1;
            if (orientation == 1 || orientation == 0) {
                // The callback is stored and EventBus registered so
                // onEvent(CommonVideoPlayerCloseEvent) can report the playback state when the
                // player closes.
                this.pluginCallback = callback;
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }

                ARouter.getInstance().build("/videoplayer/CommonVideoPlayerActivity")
                        .withString("videoUrl", videoUrl)
                        .withInt("screenOrientation", orientation)
                        .withLong("currentTime", currentTime)
                        .withLong("duration", duration)
                        .navigation(context);
            } else {
                LogUtils.warn(TAG, "Go to play video screenOrientation is illegal");
                ToastManager.getInstance().showTip(context, "屏幕方向类型异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the album request code is handled; every other result is ignored.
        switch (requestCode) {
            // 打开相册
            case REQUEST_CODE_ALBUM:
                // a picker closed without a pick uploads nothing
                if (resultCode != Activity.RESULT_OK || data == null) {
                    break;
                }
                CameraAlbumService cameraAlbumService = (CameraAlbumService) ARouter.getInstance().build("/homework/camera_album/service").navigation(hybridHost.getContext());
                // The Intent returned by the picker also carries the upload settings saved by
                // openAlbumPicker to the upload service.
                data.putExtra("maxPhotoSize", maxPhotoSize);
                // 如果业务方没传值，不增加
                if (!TextUtils.isEmpty(business)) {
                    data.putExtra("business", business);
                }
                // Upload results arrive in CameraAlbumCallback, which forwards each one to
                // pluginCallback.
                cameraAlbumService.uploadToAliyun(hybridHost.getActivity(), data, new CameraAlbumCallback(this));
                break;
            default:
                break;
        }
    }

    private void openAlbum(int mode, int maxSelect, boolean onlyMp4, int maxRecordDuration) {
        // On grant, AlbumPermissionCallback opens the picker with these options; the method
        // reference is how the permission request reaches the host's permission manager.
        ImageOperateExtKt.requestAlbumPermission(2, new AlbumPermissionCallback(this, mode, onlyMp4, maxSelect, maxRecordDuration), this::selectImageAndVideoFromNative);
    }

    /**
     * Always sends OK status with {"url","duration","errorType"}; success uses errorType 0.
     * Example: onFinish(4) sends {"url":"","duration":0,"errorType":4} with keepCallback set, so
     * the same callback can still receive a later result. Any other errorType is sent without
     * keepCallback.
     */
    private void sendRecordResult(PluginCallback pluginCallback, String url, int duration, int errorType) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("url", url);
        hashMap.put("duration", duration);
        hashMap.put("errorType", errorType);
        JSONObject jo = new JSONObject(hashMap);
        PluginResult hybridData = new PluginResult(PluginResult.Status.OK, jo);
        // errorType == 4 时保持回调
        if (errorType == 4) { hybridData.setKeepCallback(true); }
        pluginCallback.sendResult(hybridData);
    }

    /**
     * 启动录音功能
     */
    public static class StartRecordTask implements Runnable {
        private final GtStudyPlugin plugin;
        private final int maxRecordDuration;
        private final PluginCallback callback;
        private final int audioType;

        public StartRecordTask(GtStudyPlugin plugin, int maxRecordDuration, PluginCallback callbacks, int audioType) {
            this.plugin = plugin;
            this.maxRecordDuration = maxRecordDuration;
            this.callback = callbacks;
            this.audioType = audioType;
        }

        @Override
        public void run() {
            SpeechAudioService speechAudioService = (SpeechAudioService) ARouter.getInstance().build("/homework/speech_audil/service").navigation();
            speechAudioService.startRecord(plugin.hybridHost.getContext(), maxRecordDuration, new RecordResultListener(this));
        }
    }

    /**
     * Turns recorder callbacks into page results through forwardRecordResult, using the plugin and
     * callback held by the start task.
     */
    public static class RecordResultListener implements RecordCallback {
        private final StartRecordTask task;

        public RecordResultListener(StartRecordTask task) {
            this.task = task;
        }

        @Override
        public void onFinish(int errorType) {
            // The failure is tracked with the task's audioType, then reported with an empty url
            // and zero duration.
            Tracker.d("端能力录音失败").withInt("type", task.audioType).track("6182011583293440");
            forwardRecordResult(task.plugin, task.callback, "", 0, errorType);
        }

        @Override
        public void onSuccess(String url, int duration) {
            Tracker.d("端能力录音成功").withInt("duration", duration).withString("url", url).track("6182011583293440");
            // Success is reported with errorType 0, which never sets keepCallback.
            forwardRecordResult(task.plugin, task.callback, url, duration, 0);
        }
    }

    /**
     * Posted for audioType 1; it only asks the service to stop and sends nothing to the page
     * itself.
     */
    public static class StopRecordTask implements Runnable {
        private final GtStudyPlugin plugin;

        public StopRecordTask(GtStudyPlugin plugin) {
            this.plugin = plugin;
        }

        @Override
        public void run() {
            SpeechAudioService speechAudioService = (SpeechAudioService) ARouter.getInstance().build("/homework/speech_audil/service").navigation();
            speechAudioService.stopRecord(plugin.hybridHost.getContext());
        }
    }

    /**
     * Holds the picker options until permission is granted; a refusal is only tracked, and the
     * page gets no answer.
     */
    public static class AlbumPermissionCallback implements IPermissionRequestCallBack {
        private final GtStudyPlugin plugin;
        private final int resourceType;
        private final boolean onlyMp4;
        private final int maxCount;
        private final int maxRecordDuration;

        public AlbumPermissionCallback(GtStudyPlugin plugin, int resourceType,boolean onlyMp4, int maxCount, int maxRecordDuration) {
            this.plugin = plugin;
            this.resourceType = resourceType;
            this.onlyMp4 = onlyMp4;
            this.maxCount = maxCount;
            this.maxRecordDuration = maxRecordDuration;
        }

        @Override
        public void onPermissionGainedFailed(int requestCode) {
            Tracker.w("趣味打卡打开相册授权失败").trackToBizTable();
        }

        @Override
        public void onPermissionGainedSuccess(int requestCode) {
            // 调用相册选择图片
            Set<MimeType> types = null;
            // resourceType 0 gives images only; for any value other than 0, 1 or 2, types stays
            // null and is passed to the picker as null.
            if (resourceType == 0) {
                // 只支持图片格式
                types = MimeType.ofImage();
            } else if (resourceType == 1) {
                // 支持视频格式
                if (onlyMp4) {
                    types = MimeType.of(MimeType.MP4);
                } else {
                    types = MimeType.ofVideo();
                }
            } else if (resourceType == 2) {
                // For resourceType 2 the image set is extended; for example, onlyMp4 true gives
                // images plus MP4, and false gives images plus every video type.
                types = MimeType.ofImage();
                // 视频仅支持mp4
                if (onlyMp4) {
                    types.add(MimeType.MP4);
                } else {
                    types.addAll(MimeType.ofVideo());
                }
            }
            // The picker reports back through onActivityResult with REQUEST_CODE_ALBUM;
            // maxSelectable gets maxCount, which is 0 when the page omitted it, and every item
            // passes through AlbumMediaFilter.
            Matisse.from(plugin.hybridHost.getActivity())
                    .choose(types, false)
                    .showSingleMediaType(true)
                    .title("")
                    .countable(true)// 是否显示选中个数
                    .maxSelectable(maxCount)// 最大选择个数
                    .showPreview(true)
                    .enableEdit(true)
                    .spanCount(3)
                    .thumbnailScale(0.8f)// 缩略图的缩放比例
                    .imageEngine(new GlideEngine())// 使用Glide加载图片
                    .originalEnable(false)// 只支持压缩后的图片上传,不支持原图
                    .addFilter(new AlbumMediaFilter(this))
                    .autoHideToolbarOnSingleTap(true)// 单击图片时自动隐藏顶部栏
                    .forResult(GtStudyPlugin.REQUEST_CODE_ALBUM);
        }
    }

    /**
     * Returning an IncapableCause refuses an item with that message, and returning null accepts
     * it; the limits come from the permission callback that created the filter.
     */
    public static class AlbumMediaFilter extends Filter {
        private final AlbumPermissionCallback callback;

        public AlbumMediaFilter(AlbumPermissionCallback callback) {
            this.callback = callback;
        }

        @Override
        public Set<MimeType> constraintTypes() {
            return null;
        }

        @Override
        public IncapableCause filter(Context context, Item item) {
            if (item.isVideo()) {
                if (callback.maxRecordDuration > 0) {
                    // 超过最长时长，不能上传
                    if (item.duration > callback.maxRecordDuration * 1000) {
                        return new IncapableCause("视频太长啦～请上传小于" + callback.maxRecordDuration + "秒的视频");
                    }

                    // 仅支持mp4
                    if (callback.onlyMp4) {
                        // The item's content Uri is resolved to a file path, and its file type
                        // must equal "mp4" exactly for the item to be accepted.
                        String path = PathUtils.getPath(context, item.getContentUri());
                        File file = new File(path);
                        String extension = FileUtils.getFileType(file);
                        if (!TextUtils.equals("mp4", extension)) {
                            return new IncapableCause("仅支持mp4格式视频");
                        }
                    }
                }
            }

            // This size check applies to every item that gets here: images, and videos within
            // any duration limit. For example, a 31000000-byte item is refused.
            if (item.size > 30000000L) {// 大于30M不能上传
                return new IncapableCause("视频太大啦～请上传小于30M的视频");
            }
            return null;
        }
    }

    /**
     * A null map sends nothing. Otherwise the whole map, including any keepCallback entry, becomes
     * the JSON payload sent to pluginCallback.
     */
    public static class CameraAlbumCallback implements CameraAlbumService.UploadCallback {
        private final GtStudyPlugin plugin;

        public CameraAlbumCallback(GtStudyPlugin plugin) {
            this.plugin = plugin;
        }

        @Override
        public void onUploadResult(HashMap<String, Object> map) {
            if (map != null) {
                JSONObject jo = new JSONObject(map);
                PluginResult hybridData = new PluginResult(PluginResult.Status.OK, jo);

                // A true keepCallback keeps the callback open, so further upload results from the
                // same pick can still reach the page.
                if (map.get("keepCallback") != null) {
                    if ((boolean) map.get("keepCallback")) {
                        hybridData.setKeepCallback(true);
                    }
                }
                plugin.pluginCallback.sendResult(hybridData);
            }
        }
    }

    /**
     * Static accessor that lets the static finish tasks reach the host through the plugin.
     */
    private static HybridHost getHybridHost(GtStudyPlugin plugin) {
        return plugin.hybridHost;
    }

    /**
     * Lets the static RecordResultListener reach the private sendRecordResult.
     */
    private static void forwardRecordResult(GtStudyPlugin plugin, PluginCallback callback, String url, int duration, int errorType) {
        plugin.sendRecordResult(callback, url, duration, errorType);
    }

    /**
     * 显示录音弹窗
     */
    private void recordingAudioFromNative(int durationTime) {
        IHomeworkService iHomeworkService = (IHomeworkService) ARouter.getInstance().build("/homework/service").navigation(hybridHost.getContext());
        // The returned dialog is stored so onDestroy can dismiss it.
        dialog = iHomeworkService.showRecordAudioDialog(hybridHost.getContext(), durationTime);
    }

    /*
     * 课上课后题的上传图片，视频，音频的返回
     *
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendUploadResult(UploadBean uploadBean) {
        try {
            String result = GsonFactory.getGson().toJson(uploadBean);
            JSONObject jo = new JSONObject(result);
            PluginResult hybridData = new PluginResult(PluginResult.Status.OK, jo);
            pluginCallback.sendResult(hybridData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 视频播放器页面关闭后回调，给H5当前播放时间，播放状态及视频url
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CommonVideoPlayerCloseEvent eventData) {
        JSONObject json = new JSONObject();
        try {
            if (eventData != null) {
                json.put("currentTime", eventData.getCurrentTime());
                json.put("videoUrl", eventData.getVideoUrl());
                json.put("playStatus", eventData.getPlayStatus());
                PluginResult hybridData = new PluginResult(PluginResult.Status.OK, json);
                pluginCallback.sendResult(hybridData);
            }
        } catch (Exception e) {
            MyLogger.d(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Separate from pluginCallback, so offline cache results never mix with media results; set by
     * refreshOfflineCache and cleared after each OfflineCacheEvent.
     */
    public PluginCallback offlineCacheCallback;

    /*
     * 离线包更新的接口
     *
     * 属性名 类型 是否 必选 描述
     *
     * lessonNumber String 课次号
     *
     * type String 离线资源类型
     *
     * */
    @Override
    public void refreshOfflineCache(PluginCall call, PluginCallback callback) {
        JSONObject json = call.getJsonObject(0);
        if (json == null) {
            LogUtils.warn(TAG, "refreshOfflineCache： Exception=空参");
            return;
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Missing lessonNumber or type is passed as "", and the service is fetched without a
        // context.
        this.offlineCacheCallback = callback;
        String lessonNumber = json.optString("lessonNumber");
        String type = json.optString("type");
        IInteractiveService iInteractiveService = (IInteractiveService) ARouter.getInstance().build("/gt_live/interactive/service").navigation();
        iInteractiveService.refreshOfflineCache(lessonNumber, type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OfflineCacheEvent offlineCacheEvent) {
        JSONObject json = new JSONObject();
        if (offlineCacheEvent != null) {
            try {
                json.put("status", offlineCacheEvent.status);
                json.put("msg", offlineCacheEvent.msg);
                PluginResult hybridData = new PluginResult(PluginResult.Status.OK, json);
                offlineCacheCallback.sendResult(hybridData);

            } catch (Exception e) {
                MyLogger.d(TAG, Log.getStackTraceString(e));
            }
        }

        offlineCacheCallback = null;
        MyLogger.d(TAG, "离线包更新：回调通知完成");
    }

    /**
     * 音频播放状态回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AudioPlayEvent eventData) {
        JSONObject json = new JSONObject();
        if (eventData != null) {
            try {
                json.put("status", eventData.getStatus());
                json.put("duration", eventData.getDuration());
                PluginResult hybridData = new PluginResult(PluginResult.Status.OK, json);
                // keepCallback stays set so each status update from one playback reaches the same
                // stored callback.
                hybridData.setKeepCallback(true);
                pluginCallback.sendResult(hybridData);

            } catch (Exception e) {
                MyLogger.d(TAG, Log.getStackTraceString(e));
            }
        }
    }

    /*
     * 保存新手引导标记
     *
     * 属性名 类型 是否 必选 描述
     *
     * questionType String 题型标识
     *
     * */
    @Override
    public void saveGuideMark(PluginCall call, PluginCallback callback) {
        JSONObject json = call.getJsonObject(0);
        if (json == null) {
            LogUtils.warn(TAG, "趣味互动新手引导标记，Exception：空参");
            return;
        }

        String questionType = json.optString("questionType");
        // Writes true under user id plus questionType, the key read by
        // getBeginnerGuideMarkFromNative; no result is sent.
        String key = SignInUser.getInstance().getUserId() + questionType;
        CommonPrefHelper.getInstance(hybridHost.getContext())
                .putBoolean(key, true);
    }

    /*
     * 分享的接口
     *
     * */
    @Override
    public void shareContent(PluginCall call, PluginCallback callback) {
        // The first argument is passed to shareText as a raw string, and no result is sent.
        IShareService mService = (IShareService) ARouter.getInstance().build("/study/share/service").navigation(hybridHost.getContext());
        mService.shareText(hybridHost.getContext(), call.getString(0));
    }

    @Override
    public void onNoopTwo(PluginCall call, PluginCallback callback) {

    }

    /**
     * Posted after a successful placement test launch; finishes the host activity only if it still
     * exists.
     */
    public static class FinishActivityTask implements Runnable {
        private final GtStudyPlugin plugin;

        public FinishActivityTask(GtStudyPlugin plugin) {
            this.plugin = plugin;
        }

        @Override
        public void run() {
            if (null != getHybridHost(plugin)
                    .getActivity()) {
                getHybridHost(plugin).getActivity().finish();
            }
        }
    }

    /**
     * Posted from the placement test catch block with the same null check, so an error also closes
     * the page.
     */
    public static class FinishActivityOnErrorTask implements Runnable {
        private final GtStudyPlugin plugin;

        public FinishActivityOnErrorTask(GtStudyPlugin plugin) {
            this.plugin = plugin;
        }

        @Override
        public void run() {
            if (null != getHybridHost(plugin).getActivity()) {
                getHybridHost(plugin).getActivity()
                        .finish();
            }
        }
    }

}
