/*
 * A bridge plugin named "gtstudy" that lets a web page call native study features. These include
 * audio playback and caching, recording, speech evaluation, album picking with upload, exams,
 * quizzes, video playback, calendar access, sharing, offline cache refresh and first-use guide
 * marks. Most bridge methods read a JSON object from the first argument, post the work to the host
 * handler, and reach other modules through ARouter services. Replies travel through stored
 * CallbackContext fields. callbackContext is shared and overwritten by whichever call set it last,
 * while offline cache and speech evaluation keep their own fields. The plugin registers itself on
 * EventBus only when a call needs events, and unregisters in onDestroy.
 */
package com.callaria.superclass.hybrid.plugins;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.valdenix.ui.extension.ImageOperateExtKt;
import com.callaria.noah.plugin.CallbackContext;
import com.callaria.noah.plugin.PluginArgs;
import com.callaria.noah.plugin.PluginResult;
import com.callaria.superclass.base.logger.MyLogger;
import com.callaria.superclass.base.permission.PermissionsEntity;
import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.base.session.SignInUser;
import com.callaria.superclass.base.statistical.UploadHubbleStatistical;
import com.callaria.superclass.base.storage.CommonPrefHelper;
import com.callaria.superclass.base.utils.VoicePlayerUtils;
import com.callaria.superclass.common.util.LogUtils;
import com.callaria.superclass.homework.common.speecheval.event.AudioPlayEvent;
import com.callaria.superclass.homework.common.speecheval.event.SpeakEvaluateEvent;
import com.callaria.superclass.homeworkapi.IHomeworkService;
import com.callaria.superclass.hybrid.HybridContext;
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

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import plugin.BasePlugin;

public class HybridStudyPlugin extends BasePlugin {
    public static Interceptable $ic = null;
    public static final String TAG = "GTStudyPlugin";
    public transient FieldHolder $fh;
    /**
     * The shared reply channel. audioPlay (type 1), choosePictureOrVideoFromAlbum, goToPlayVideo
     * and recordingAudioFromNative write it. The audio and video event handlers, sendUploadResult
     * and AlbumUploadCallback read it. It is null until one of those calls runs.
     */
    public CallbackContext callbackContext;
    /**
     * An optional business tag from the album request. It is added to the result intent only when
     * non-empty.
     */
    public String business;
    public HybridContext hostContext;
    /**
     * The photo size limit from the album request, 0 when the page omits it. onActivityResult puts
     * it into the result intent.
     */
    public int maxPhotoSize;
    /**
     * The reply channel for refreshOfflineCache, kept apart from callbackContext.
     * onEvent(OfflineCacheEvent) clears it after one event.
     */
    public CallbackContext offlineCallbackContext;
    /**
     * The dialog returned by the homework service in runRecordingAudio. It is kept so onDestroy
     * can dismiss it.
     */
    public Dialog recordDialog;
    /**
     * The request code the picker is opened with. onActivityResult accepts only results carrying
     * this code.
     */
    public static final int REQUEST_CODE_ALBUM = 5;
    /**
     * Taken from the host once, at construction. Most bridge methods post to it directly;
     * goToBaselineTest checks it for null first.
     */
    public Handler handler;
    public int modeNone = 0;
    public int modeVideo = 1;
    public int modeMixed = 2;
    public int modeRecord = 4;
    public int MAX_VIDEO_SIZE = 30000000;
    public String jsGuideMarkCallback = "window.hybrid.nativeGuideMarkCallback";

    public HybridStudyPlugin(HybridContext hybridContext) {
        Interceptable interceptable = $ic;
        // Titan hotfix hook: a patch may take over the constructor body
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {hybridContext};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.maxPhotoSize = 0;
        this.hostContext = hybridContext;
        // The cached handler is whatever the host returns here. recordAudio instead asks the host
        // again on each call.
        this.handler = hybridContext.getHandler();
    }

    /**
     * Asks for album permission. On a grant, AlbumPermissionCallback opens the picker with these
     * settings. PermissionCallback is passed as the second handler.
     */
    private void selectImageAndVideoFromNative(int i, int i2, boolean z, int i3) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeCommon(65546, this, new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Boolean.valueOf(z), Integer.valueOf(i3)}) == null) {
            ImageOperateExtKt.requestAlbumPermission(2, new AlbumPermissionCallback(this, i, z, i2, i3), new PermissionCallback(this));
        }
    }

    private void runChoosePictureOrVideo(int resourceType, int maxCount, boolean onlyMp4, int maxRecordDuration) {
        selectImageAndVideoFromNative(resourceType, maxCount, onlyMp4, maxRecordDuration);
    }

    /**
     * Tells the page whether the current user has already seen the guide for a question type. The
     * preference key is the user id followed by questionType, so user 42 with type "math" reads
     * "42math", the same key setBeginnerGuideMark writes. guideMark is 1 when the stored flag is
     * true and 0 otherwise, and it is sent by loading a javascript: URL.
     */
    private void runGetBeginnerGuideMark(PluginArgs args) {
        JSONObject params = args.optJSONObject(0);
        if (params == null) {
            LogUtils.writeLog(TAG, "趣味互动新手引导标记，Exception：空参");
            return;
        }
        String markKey = SignInUser.getInstance().getUserId() + params.optString("questionType");
        int guideMark = 1;
        if (!CommonPrefHelper.getInstance(this.hostContext.getContext()).getBoolean(markKey).booleanValue()) {
            guideMark = 0;
        }
        this.webView.loadUrl("javascript:window.hybrid.nativeGuideMarkCallback({\"guideMark\":" + guideMark + "})");
    }

    private void runRecordingAudio(int maxRecordDuration) {
        // Shows the homework service's record dialog with the given maximum duration, and keeps
        // the dialog so onDestroy can close it.
        this.recordDialog = ((IHomeworkService) ARouter.getInstance().build("/homework/service").navigation(this.hostContext.getContext())).showRecordAudioDialog(this.hostContext.getContext(), maxRecordDuration);
    }

    private Unit runSelectImageAndVideo(PermissionsEntity permissionsEntity) {
        // Hands the given permission request to the host context. The null return satisfies the
        // Unit result type.
        this.hostContext.setPermissionManager(permissionsEntity);
        return null;
    }

    /**
     * A static package-level entry point to the private runRecordingAudio, for other classes in
     * this package.
     */
    static void bridgeRecordAudio(HybridStudyPlugin owner, int maxRecordDuration) {
        owner.runRecordingAudio(maxRecordDuration);
    }

    /**
     * A static package-level entry point to the private runSelectImageAndVideo.
     */
    static Unit bridgeSelectMedia(HybridStudyPlugin owner, PermissionsEntity permissionsEntity) {
        return owner.runSelectImageAndVideo(permissionsEntity);
    }

    private void stopAudioPlayback(SpeechAudioService speechAudioService) {
        // Reports status 2 to the page's audioPlayCallback first, then stops the service.
        this.webView.loadUrl("javascript:audioPlayCallback({\"status\":2})");
        speechAudioService.stopAudio();
    }

    @Override
    public void audioPlay(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        // Chooses its action by type. 1 plays url, 2 and 3 toggle pause/play on VoicePlayerUtils,
        // and 4 stops playback on the handler thread. Any other value, or missing arguments, does
        // nothing.
        if (interceptable == null || interceptable.invokeLL(1048576, this, args, callback) == null) {
            JSONObject params = args.optJSONObject(0);
            if (params == null) {
                return;
            }
            String url = params.optString("url");
            int type = params.optInt("type");
            SpeechAudioService speechAudioService = (SpeechAudioService) ARouter.getInstance().build("/homework/speech_audil/service").navigation(this.hostContext.getContext());
            if (type == 1) {
                if (!TextUtils.isEmpty(url)) {
                    // Registering before playback starts lets the AudioPlayEvent updates from this
                    // play reach onEvent.
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this);
                    }
                    // Only type 1 stores the callback. Updates from a pause or stop go to whatever
                    // channel was set last.
                    this.callbackContext = callback;
                    UploadHubbleStatistical.getInstance().put("url", url).commit(Env.getApplicationContext(), "7292264016996352");
                    speechAudioService.startAudio(url, true);
                    return;
                }
                // An empty url only shows a toast; no reply is sent.
                ToastManager.getInstance().showToast(this.hostContext.getContext(), "音频链接为空！");
            } else if (type != 2 && type != 3) {
                if (type != 4) {
                    return;
                }
                this.handler.post(() -> stopAudioPlayback(speechAudioService));
            } else {
                VoicePlayerUtils.getInstance().pauseOrPlay();
            }
        }
    }

    @Override
    public void loadCacheAudioList(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048577, this, args, callback) == null) {
            JSONArray cacheAudioList;
            JSONObject params = args.optJSONObject(0);
            if (params == null) {
                LogUtils.writeLog(TAG, "缓存音频列表，Exception：空参");
                return;
            }
            ArrayList audioUrls = new ArrayList();
            if ((cacheAudioList = params.optJSONArray("cacheAudioList")) != null && cacheAudioList.length() > 0) {
                for (int i = 0; i < cacheAudioList.length(); i++) {
                    audioUrls.add(cacheAudioList.optString(i));
                }
            }
            ((SpeechAudioService) ARouter.getInstance().build("/homework/speech_audil/service").navigation(this.hostContext.getContext())).loadAudio(audioUrls);
        }
    }

    @Override
    public void choosePictureOrVideoFromAlbum(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        // Stores the reply channel and upload options on the plugin, then runs the permission
        // request and picker on the handler. Missing numeric keys read as 0, so resourceType
        // defaults to images and maxRecordDuration to no limit.
        if (interceptable == null || interceptable.invokeLL(1048578, this, args, callback) == null) {
            JSONObject params = args.optJSONObject(0);
            if (params == null) {
                LogUtils.writeLog(TAG, "打开相册Exception：空参");
                return;
            }
            final int resourceType = params.optInt("resourceType");
            final int maxCount = params.optInt("maxCount");
            // optString returns "1" both for the string "1" and for the number 1, so either
            // enables MP4-only; "true" does not.
            final boolean onlyMp4 = TextUtils.equals(params.optString("onlyMp4"), "1");
            final int maxRecordDuration = params.optInt("maxRecordDuration");
            this.callbackContext = callback;
            // Later album requests overwrite these options, and onActivityResult reads whatever
            // values are current.
            this.maxPhotoSize = params.optInt("maxPhotoSize");
            this.business = params.optString("business");
            this.handler.post(() -> runChoosePictureOrVideo(resourceType, maxCount, onlyMp4, maxRecordDuration));
        }
    }

    @Override
    public void recordAudio(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        // audioType 0 starts recording with maxRecordDuration, and RecordCallback answers through
        // this call's own callback. audioType 1 stops recording. Other values, missing arguments
        // or a host without a handler do nothing.
        if (interceptable == null || interceptable.invokeLL(1048579, this, args, callback) == null) {
            JSONObject params = args.optJSONObject(0);
            if (params == null) {
                return;
            }
            Handler handler = this.hostContext.getHandler();
            if (handler == null) {
                return;
            }
            int audioType = params.optInt("audioType");
            int maxRecordDuration = params.optInt("maxRecordDuration");
            if (audioType == 0) {
                handler.post(new StartRecordTask(this, maxRecordDuration, callback, audioType));
            } else if (audioType == 1) {
                handler.post(new StopRecordTask(this));
            }
        }
    }

    @Override
    public void getBeginnerGuideMarkFromNative(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048580, this, args, callback) == null) {
            // Posted to the handler because the reply is a webView URL load.
            this.handler.post(() -> runGetBeginnerGuideMark(args));
        }
    }

    @Override
    public void goToExam(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048581, this, args, callback) == null) {
            // Signed-out users are sent to tab index 1 of the main screen instead, and no exam
            // opens.
            if (!SignInUser.getInstance().isSignIn()) {
                ((IntentService) ARouter.getInstance().build("/scheme/intent_service").navigation()).openTabByIndex(this.hostContext.getContext(), 1);
                return;
            }
            try {
                // The first argument is parsed as a JSON string. getString and getInt throw on a
                // missing key, which lands in the catch below and is only logged. The page gets no
                // reply on any path.
                JSONObject params = new JSONObject(args.getString(0));
                String examNumber = params.getString("examNumber");
                String clazzNumber = params.getString("clazzNumber");
                int examStatus = params.getInt("examStatus");
                int skipPosition = params.getInt("skipPosition");
                if (TextUtils.isEmpty(examNumber)) {
                    ToastManager.getInstance().showToast(this.hostContext.getContext(), "考试编号为空");
                } else if (TextUtils.isEmpty(clazzNumber)) {
                    ToastManager.getInstance().showToast(this.hostContext.getContext(), "班级编号为空");
                } else if (this.hostContext.getActivity() != null) {
                    ((IHomeworkService) ARouter.getInstance().build("/homework/service").navigation(this.hostContext.getContext())).startExam(this.hostContext.getActivity(), examNumber, "", clazzNumber, examStatus, false, -1, skipPosition);
                }
            } catch (Exception e) {
                MyLogger.w(TAG, Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void viewClassExerciseAnalysis(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        // The checks run in order: empty lectureId, then sign-in, then presence of an activity.
        // Each failure stops at its own branch. index defaults to 0.
        if (interceptable == null || interceptable.invokeLL(1048582, this, args, callback) == null) {
            JSONObject params = args.optJSONObject(0);
            if (params == null) {
                LogUtils.writeLog(TAG, "查看课后练习解析，Exception：空参");
                return;
            }
            String lectureId = params.optString("lectureId");
            int index = params.optInt("index");
            if (TextUtils.isEmpty(lectureId)) {
                ToastManager.getInstance().showToast(this.hostContext.getContext(), "lectureId为空");
                MyLogger.d("bridge查看课后练习解析页面lectureId为空");
            } else if (!SignInUser.getInstance().isSignIn()) {
                ToastManager.getInstance().showToast(this.hostContext.getContext(), "用户未登录");
                MyLogger.d(TAG, "bridge查看课后练习解析页面用户未登录");
            } else if (this.hostContext.getActivity() != null) {
                ((IHomeworkService) ARouter.getInstance().build("/homework/service").navigation(this.hostContext.getContext())).openExerciseAnalysis(this.hostContext.getActivity(), lectureId, "", null, false, index);
            }
        }
    }

    @Override
    public void goToClassroomQuiz(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048583, this, args, callback) == null) {
            String paramString = args.getString(0);
            MyLogger.i("webview goToClassroomQuiz", paramString);
            try {
                JSONObject params = new JSONObject(paramString);
                String clazzLessonNumber = params.getString("clazzLessonNumber");
                String clazzQuizType = params.getString("clazzQuizType");
                // clazzQuizType "1" opens the live exam screen, and "2" opens the interactive
                // question screen with the lesson number. Any other value, or an empty field,
                // shows an error toast. A missing key throws and is only logged.
                if (!TextUtils.isEmpty(clazzLessonNumber) && !TextUtils.isEmpty(clazzQuizType)) {
                    if ("1".equals(clazzQuizType)) {
                        ((IntentService) ARouter.getInstance().build("/scheme/intent_service").navigation()).navigateToLiveExamActivity(this.hostContext.getContext(), clazzLessonNumber);
                    } else if ("2".equals(clazzQuizType)) {
                        ARouter.getInstance().build("/interactive/InteractiveQuestionActivity").withString("clazzLessonNumber", clazzLessonNumber).navigation(this.hostContext.getContext());
                    } else {
                        LogUtils.writeLog(TAG, "Go to classroom text clazzQuizType is illegal");
                        ToastManager.getInstance().showErrorToast(this.hostContext.getContext(), "课节类型异常");
                    }
                } else {
                    LogUtils.writeLog(TAG, "Go to classroom text classLessonNumber is empty or clazzQuizType is empty!!");
                    ToastManager.getInstance().showErrorToast(this.hostContext.getContext(), "课节信息异常");
                }
            } catch (Exception e) {
                MyLogger.w(TAG, Log.getStackTraceString(e));
            }
        }
    }

    @Override
    public void goToBaselineTest(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        // All three fields must be non-empty. The placement test then starts, and the current
        // activity is finished 100 ms later. Empty fields only show a toast and leave the activity
        // open. Any exception, including a missing key, also finishes the activity after 100 ms.
        if (interceptable == null || interceptable.invokeLL(1048584, this, args, callback) == null) {
            try {
                JSONObject params = args.optJSONObject(0);
                if (params == null) {
                    return;
                }
                String examNumber = params.getString("examNumber");
                String examType = params.getString("examType");
                String clazzNumber = params.getString("clazzNumber");
                if (!TextUtils.isEmpty(examNumber) && !TextUtils.isEmpty(examType) && !TextUtils.isEmpty(clazzNumber)) {
                    LogUtils.writeLog(TAG, "进入摸底测结课测bridge的 examNumber = " + examNumber + "，examType=" + examType + ",clazzNumber=" + clazzNumber);
                    ((IHomeworkService) ARouter.getInstance().build("/homework/service").navigation(this.hostContext.getContext())).startPlacementTest(this.hostContext.getContext(), examNumber, examType, clazzNumber, false);
                    // Without a handler the activity stays open after the test is started.
                    if (this.handler != null) {
                        this.handler.postDelayed(new FinishActivityOnSuccessTask(this), 100L);
                        return;
                    }
                    return;
                }
                LogUtils.writeLog(TAG, "进入摸底测结课测bridge的 examNumber is empty or examType is empty or clazzNumber is empty!!");
                ToastManager.getInstance().showErrorToast(this.hostContext.getContext(), "考试信息异常");
            } catch (Exception e) {
                LogUtils.writeErrorLog(TAG, "进入摸底测结课测bridge异常");
                e.printStackTrace();
                if (this.handler != null) {
                    this.handler.postDelayed(new FinishActivityOnErrorTask(this), 100L);
                }
            }
        }
    }

    @Override
    public void goToPlayVideo(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        // Opens the common video player. The player's close is reported later through
        // onEvent(CommonVideoPlayerCloseEvent) on callbackContext.
        if (interceptable == null || interceptable.invokeLL(1048585, this, args, callback) == null) {
            String paramString = args.getString(0);
            Context applicationContext = Env.getApplicationContext();
            MyLogger.i("webview goToPlayVideo", paramString);
            try {
                JSONObject params = new JSONObject(paramString);
                String screenOrientation = params.getString("screenOrientation");
                String videoUrl = params.getString("videoUrl");
                // currentTime and duration are optional and default to 0.
                long currentTime = params.optLong("currentTime");
                long duration = params.optLong("duration");
                if (applicationContext == null) {
                    LogUtils.writeLog(TAG, "Go to play video context is null!!");
                    return;
                }
                if (!TextUtils.isEmpty(screenOrientation) && !TextUtils.isEmpty(videoUrl)) {
                    // the page sends 1-based orientation values
                    int orientation = Integer.parseInt(screenOrientation) - 1;
                    // Only page values 1 and 2 pass, becoming 0 and 1; for example, "3" becomes 2
                    // and is rejected. A non-numeric value throws in parseInt and is only printed.
                    if (orientation != 1 && orientation != 0) {
                        LogUtils.writeLog(TAG, "Go to play video screenOrientation is illegal");
                        ToastManager.getInstance().showErrorToast(applicationContext, "屏幕方向类型异常");
                        return;
                    }
                    this.callbackContext = callback;
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this);
                    }
                    ARouter.getInstance().build("/videoplayer/CommonVideoPlayerActivity").withString("videoUrl", videoUrl).withInt("screenOrientation", orientation).withLong("currentTime", currentTime).withLong("duration", duration).navigation(applicationContext);
                    return;
                }
                LogUtils.writeLog(TAG, "Go to play video screenOrientation is empty or videoUrl is empty");
                ToastManager.getInstance().showErrorToast(applicationContext, "视频播放参数异常");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handleCalendar(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        // Requests read and write calendar access under request code 1002, marked not necessary.
        // The work continues in CalendarPermissionCallback once the user decides.
        if (interceptable == null || interceptable.invokeLL(1048586, this, args, callback) == null) {
            JSONObject params = args.optJSONObject(0);
            if (params == null) {
                LogUtils.writeLog(TAG, "handleCalendar： Exception=空参");
                return;
            }
            this.hostContext.setPermissionManager(new PermissionsEntity.PermissionBuild(new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, 1002).necessary(false).title("日历权限").addRequestCallBack(new CalendarPermissionCallback(this, params)).build());
        }
    }

    @Override
    public void onNoopAction(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048587, this, args, callback) == null) {
            return;
        }
    }

    @Override
    public void openHybridUrl(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048588, this, args, callback) == null) {
            HybridLinkUtils.openLink(args.optJSONObject(0), this.hostContext.getContext());
        }
    }

    @Override
    public void recordingAudioFromNative(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        // Stores the reply channel and registers for events before posting DelayedPermissionTask
        // with maxRecordDuration, which is 0 when the page omits it.
        if (interceptable == null || interceptable.invokeLL(1048589, this, args, callback) == null) {
            JSONObject params = args.optJSONObject(0);
            if (params == null) {
                LogUtils.writeLog(TAG, "趣味打卡，录音Exception：空参");
                return;
            }
            int maxRecordDuration = params.optInt("maxRecordDuration");
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            this.callbackContext = callback;
            this.handler.post(new DelayedPermissionTask(this, maxRecordDuration));
        }
    }

    @Override
    public void refreshOfflineCache(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        // Keeps the callback in offlineCallbackContext, so other calls that replace
        // callbackContext meanwhile do not take this reply. A second call before the event arrives
        // replaces the first callback.
        if (interceptable == null || interceptable.invokeLL(1048590, this, args, callback) == null) {
            JSONObject params = args.optJSONObject(0);
            if (params == null) {
                LogUtils.writeLog(TAG, "refreshOfflineCache： Exception=空参");
                return;
            }
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            this.offlineCallbackContext = callback;
            String lessonNumber = params.optString("lessonNumber");
            String type = params.optString("type");
            ((IInteractiveService) ARouter.getInstance().build("/gt_live/interactive/service").navigation()).refreshOfflineCache(lessonNumber, type);
        }
    }

    /**
     * Sends {url, duration, errorType} as an OK result. RecordCallback calls it with errorType 0
     * on success. On failure it passes the recorder's error code, with url "" and duration 0.
     */
    void sendRecordResult(CallbackContext callback, String str, int i, int i2) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLII(65545, this, callback, str, i, i2) == null) {
            HashMap result = new HashMap();
            result.put("url", str);
            result.put("duration", Integer.valueOf(i));
            result.put("errorType", Integer.valueOf(i2));
            PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, new JSONObject(result));
            // error type 4 keeps the callback registered
            if (i2 == 4) {
                pluginResult.setKeepCallback(true);
            }
            callback.sendPluginResult(pluginResult);
        }
    }

    @Override
    public void setBeginnerGuideMark(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        // Writes true under the user id followed by questionType. A missing questionType makes the
        // key the user id alone. No reply is sent.
        if (interceptable == null || interceptable.invokeLL(1048591, this, args, callback) == null) {
            JSONObject params = args.optJSONObject(0);
            if (params == null) {
                LogUtils.writeLog(TAG, "趣味互动新手引导标记，Exception：空参");
                return;
            }
            String questionType = params.optString("questionType");
            String markKey = SignInUser.getInstance().getUserId() + questionType;
            CommonPrefHelper.getInstance(this.hostContext.getContext()).putBoolean(markKey, true);
        }
    }

    @Override
    public void shareContent(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        // Passes the raw first argument string to the share service; no reply is sent.
        if (interceptable != null && interceptable.invokeLL(1048592, this, args, callback) != null) {
            return;
        }
        ((IShareService) ARouter.getInstance().build("/study/share/service").navigation(this.hostContext.getContext())).shareLink(this.hostContext.getContext(), args.getString(0));
    }

    @Override
    public void onNoopCallback(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048593, this, args, callback) == null) {
            return;
        }
    }

    @Override
    public void speakEvaluateText(PluginArgs args, CallbackContext callback) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048594, this, args, callback) == null) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Answered once by onEvent(SpeakEvaluateEvent).
            this.speakEvaluateCallback = callback;
            // The arguments reach SpeakEvaluateTask unparsed; the task forwards the first argument
            // string.
            this.handler.post(new SpeakEvaluateTask(this, args));
        }
    }

    /**
     * The pending speech-evaluation reply. While it is null, SpeakEvaluateEvents are dropped.
     */
    public CallbackContext speakEvaluateCallback;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpeakEvaluateEvent event) {
        if (this.speakEvaluateCallback == null) {
            return;
        }
        try {
            // An event without an error becomes OK, with the result parsed as JSON; otherwise it
            // becomes ERROR carrying the error. If parsing fails, the exception is only printed
            // and the callback is still cleared below, so the page gets no reply.
            this.speakEvaluateCallback.sendPluginResult(event.getError() == null
                    ? new PluginResult(PluginResult.Status.OK, new JSONObject(event.getResult()))
                    : new PluginResult(PluginResult.Status.ERROR, event.getError()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.speakEvaluateCallback = null;
    }

    @Override
    public String getPluginName() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Returns "gtstudy" unless the hook supplies another name.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048595, this)) == null) ? "gtstudy" : (String) invokeV.objValue;
    }

    /**
     * While registered, EventBus delivers each posted UploadBean here on the main thread. The bean
     * is serialized with Gson, parsed back into a JSONObject, and sent on callbackContext without
     * keepCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendUploadResult(UploadBean uploadBean) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048596, this, uploadBean) != null) {
            return;
        }
        try {
            this.callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, new JSONObject(GsonFactory.getGson().toJson(uploadBean))));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIIL(1048597, this, i, i2, intent) == null) {
            // A picker closed without a pick (cancelled, no intent) uploads nothing.
            if (i == REQUEST_CODE_ALBUM && i2 == Activity.RESULT_OK && intent != null) {
                // maxPhotoSize, and business when set, ride in the intent given to the
                // camera-album service. AlbumUploadCallback relays that service's result to the
                // page.
                CameraAlbumService cameraAlbumService = (CameraAlbumService) ARouter.getInstance().build("/homework/camera_album/service").navigation(this.hostContext.getContext());
                intent.putExtra("maxPhotoSize", this.maxPhotoSize);
                if (!TextUtils.isEmpty(this.business)) {
                    intent.putExtra("business", this.business);
                }
                cameraAlbumService.uploadToAliyun(this.hostContext.getActivity(), intent, new AlbumUploadCallback(this));
            }
        }
    }

    @Override
    public void onDestroy() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048598, this) == null) {
            // Dismisses the record dialog only if it is showing, then drops the reference. It
            // unregisters from EventBus whether or not an earlier call registered.
            super.onDestroy();
            if (this.recordDialog != null && this.recordDialog.isShowing()) {
                this.recordDialog.dismiss();
            }
            this.recordDialog = null;
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AudioPlayEvent audioPlayEvent) {
        Interceptable interceptable = $ic;
        // Each status update is sent with keepCallback, so one play can report several statuses on
        // the same channel.
        if (interceptable == null || interceptable.invokeL(1048599, this, audioPlayEvent) == null) {
            JSONObject result = new JSONObject();
            if (audioPlayEvent != null) {
                try {
                    result.put("status", audioPlayEvent.getStatus());
                    result.put("duration", audioPlayEvent.getDuration());
                    PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, result);
                    pluginResult.setKeepCallback(true);
                    this.callbackContext.sendPluginResult(pluginResult);
                } catch (Exception e) {
                    MyLogger.d(TAG, Log.getStackTraceString(e));
                }
            }
        }
    }

    /**
     * With POSTING this runs on whichever thread posted the close event, not necessarily the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CommonVideoPlayerCloseEvent commonVideoPlayerCloseEvent) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048600, this, commonVideoPlayerCloseEvent) == null) {
            JSONObject result = new JSONObject();
            if (commonVideoPlayerCloseEvent != null) {
                try {
                    result.put("currentTime", commonVideoPlayerCloseEvent.getCurrentTime());
                    result.put("videoUrl", commonVideoPlayerCloseEvent.getVideoUrl());
                    result.put("playStatus", commonVideoPlayerCloseEvent.getPlayStatus());
                    PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, result);
                    // Sent without keepCallback, unlike the audio updates.
                    this.callbackContext.sendPluginResult(pluginResult);
                } catch (Exception e) {
                    MyLogger.d(TAG, Log.getStackTraceString(e));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OfflineCacheEvent offlineCacheEvent) {
        Interceptable interceptable = $ic;
        // offlineCallbackContext is cleared even when the event is null, so each
        // refreshOfflineCache call gets at most one reply.
        if (interceptable == null || interceptable.invokeL(1048601, this, offlineCacheEvent) == null) {
            JSONObject result = new JSONObject();
            if (offlineCacheEvent != null) {
                try {
                    result.put("status", offlineCacheEvent.status);
                    result.put("msg", offlineCacheEvent.msg);
                    PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, result);
                    this.offlineCallbackContext.sendPluginResult(pluginResult);
                } catch (Exception e) {
                    MyLogger.d(TAG, Log.getStackTraceString(e));
                }
            }
            this.offlineCallbackContext = null;
            MyLogger.d(TAG, "离线包更新：回调通知完成");
        }
    }
}
