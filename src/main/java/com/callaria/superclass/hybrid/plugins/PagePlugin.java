/*
 * Serves the gtpage plugin's calls from a hybrid web page by turning them into native actions on
 * its host. Handlers that take arguments read the call's first argument, either as a JSON object
 * or as a JSON string. They then act on the host directly, post one of the small Runnable classes
 * or a lambda to the host handler, or reach other modules through ARouter services and EventBus
 * events. Results go back through the PluginCallback only from requestData and from the
 * stageResult dialog in notifyPage. Caught failures are logged, and only requestData also sends an
 * ERROR result to the page.
 */
package com.callaria.superclass.hybrid.plugins;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.callaria.noah.plugin.PluginCall;
import com.callaria.noah.plugin.PluginCallback;
import com.callaria.noah.plugin.PluginResult;
import com.callaria.noah.plugins.page.BasePagePlugin;
import com.callaria.noah.prefetch.NoahPrefetchManager;
import com.callaria.noah.utils.ThreadUtils;
import com.callaria.superclass.base.IAppContext;
import com.callaria.superclass.base.logger.MyLogger;
import com.callaria.superclass.base.runtime.Env;
import com.callaria.superclass.base.statistical.HubbleStatisticsUtils;
import com.callaria.superclass.courseapi.ICourseEnrollService;
import com.callaria.superclass.hybrid.HybridHost;
import com.callaria.superclass.hybrid.util.HybridLinkUtils;
import com.callaria.superclass.router.IHybridService;
import com.callaria.superclass.router.common.ShanXueDialogData;
import com.callaria.superclass.router.event.AdoleScentModelChangeEvent;
import com.callaria.superclass.router.event.ExerciseEvent;
import com.callaria.superclass.router.event.NoahClosePreviousActivityEvent;
import com.callaria.superclass.router.event.PhotoEditorStoreEvent;
import com.callaria.superclass.router.service.IStudy2Service;
import com.callaria.superclass.router.service.IntentService;
import com.callaria.superclass.statistical.HybridReportHelper;
import com.callaria.superclass.ui.float_view.FloatViewManager;
import com.callaria.superclass.util.UrlUtils;

import course_utils.model.SpecialEffectsInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import badge.BadgeShowInfo;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PagePlugin extends BasePagePlugin {
    public static final String TAG = "GTPagePlugin";
    /**
     * Host page shared with the posted runnables, which read it back through this field for the
     * context and for page loading.
     */
    public HybridHost host;

    public PagePlugin(HybridHost host) {
        this.host = host;
    }

    @Override
    public String getName() {
        return "gtpage";
    }

    @Override
    public void showTopAndBottomMaskView(PluginCall pluginCall, PluginCallback pluginCallback) {
        this.host.getHandler().post(() -> {
        });
    }

    @Override
    public void closePage(PluginCall pluginCall, PluginCallback pluginCallback) {
        // Finishes the activity at once instead of posting to the handler as goBack does; a null
        // activity is ignored.
        if (this.host.getActivity() != null) {
            this.host.getActivity().finish();
        }
    }

    @Override
    public void goBack(PluginCall pluginCall, PluginCallback pluginCallback) {
        // A null handler drops the request silently. The activity is wrapped weakly when the call
        // arrives, so the back press only happens if the activity is still reachable when the
        // runnable runs.
        Handler handler = this.host.getHandler();
        if (handler != null) {
            handler.post(new BackPressRunnable(this, new WeakReference<>(this.host.getActivity())));
        }
    }

    @Override
    public void openLink(PluginCall pluginCall, PluginCallback pluginCallback) {
        // Guards only against a null call; the first argument is passed on as a JSON object for
        // HybridLinkUtils to open against the host context.
        if (pluginCall == null) {
            return;
        }
        HybridLinkUtils.openLink(pluginCall.getJSONObject(0), this.host.getContext());
    }

    @Override
    public void customerService(PluginCall pluginCall, PluginCallback pluginCallback) {
        // Reports a fixed statistics event before opening customer service.
        HubbleStatisticsUtils.onEvent(Env.getApplicationContext(), "30149722");
        MyLogger.d("WebView", "-------customerService-----");
        try {
            // The first argument arrives as a JSON string; its from and contentText fields, empty
            // when absent, go to the intent service with the host activity. Malformed JSON is
            // logged and nothing opens.
            JSONObject params = new JSONObject(pluginCall.getString(0));
            String contentText = params.optString("contentText");
            ((IntentService) ARouter.getInstance().build("/scheme/intent_service").navigation(this.host.getContext())).openFromActivity(this.host.getActivity(), params.optString("from"), contentText);
        } catch (JSONException e) {
            MyLogger.w(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void hideTopAndBottomMaskView(PluginCall pluginCall, PluginCallback pluginCallback) {
        this.host.getHandler().post(() -> {
        });
    }

    @Override
    public void loadNewPage(PluginCall pluginCall, PluginCallback pluginCallback) {
        // Unlike the string-based handlers, this one reads the first argument as a JSON object and
        // returns quietly when it is missing.
        JSONObject params = pluginCall.getJSONObject(0);
        if (params == null) {
            return;
        }
        String url = params.optString("url");
        String referer = params.optString("referer");
        // Referer is always set, to an empty string when the page sends none; the load itself is
        // posted to the host handler.
        HashMap headers = new HashMap();
        headers.put("Referer", referer);
        this.host.getHandler().post(new LoadNewPageRunnable(this, url, headers));
    }

    /**
     * Handles several independent sections of one JSON string message in a fixed order: loading,
     * updateCache, updateHome, stageResult, closePostPage, openAdolescentModel, showBottomDialog,
     * showAnimDialog. A JSONException, from bad JSON or from the strict reads in updateHome, is
     * logged and skips every section after it.
     */
    @Override
    public void notifyPage(PluginCall pluginCall, PluginCallback pluginCallback) {
        try {
            JSONObject params = new JSONObject(pluginCall.getString(0));
            MyLogger.d("notifyPage", "params: " + params);
            JSONObject loading = params.optJSONObject("loading");
            if (loading != null) {
                // show counts as true only when its text is "1". optString also turns a numeric 1
                // into "1", while a missing show falls back to "0" and hides the loading view.
                boolean show = TextUtils.equals(loading.optString("show", "0"), "1");
                Context context = this.host.getContext();
                // The weak reference is created and read at once, so this acts as a null check on
                // the host context.
                if (new WeakReference(context).get() != null) {
                    if (show) {
                        this.host.showPageLoadingView();
                    } else {
                        this.host.hidePageLoadingView();
                    }
                }
            }
            JSONObject updateCache = params.optJSONObject("updateCache");
            if (updateCache != null) {
                if (Env.isDebug) {
                    ThreadUtils.runOnUiThread(new UpdateCacheToastRunnable(this));
                }
                JSONArray urls = updateCache.optJSONArray("urls");
                boolean updateCurPage = TextUtils.equals(updateCache.optString("updateCurPage"), "1");
                // Collects the listed URLs and, when updateCurPage is "1", appends the host's
                // origin URL. For example, urls [a, b] with updateCurPage "1" gives [a, b,
                // originUrl]. An empty list is still passed on.
                List<String> cacheUrls = new ArrayList<>();
                if (urls != null) {
                    for (int i = 0; i < urls.length(); i++) {
                        cacheUrls.add(urls.optString(i));
                    }
                }
                if (updateCurPage) {
                    cacheUrls.add(this.host.getOriginUrl());
                }
                IHybridService hybridService = (IHybridService) ARouter.getInstance().build("/hybrid/hybrid_service").navigation(this.host.getContext());
                // If the hybrid service lookup yields null, the list is dropped without a refresh.
                if (hybridService != null) {
                    hybridService.updateCache(cacheUrls);
                }
            }
            JSONObject updateHome = params.optJSONObject("updateHome");
            if (updateHome != null) {
                ExerciseEvent exerciseEvent = new ExerciseEvent();
                exerciseEvent.setEventKey(ExerciseEvent.TYPE_SELECT_TAB);
                // getInt and getString throw when exerciseType or lastCategoryId is missing,
                // ending notifyPage before any later section runs.
                exerciseEvent.setExerciseType(updateHome.getInt("exerciseType"));
                exerciseEvent.setSubjectId(updateHome.getString("lastCategoryId"));
                EventBus.getDefault().post(exerciseEvent);
            }
            JSONObject stageResult = params.optJSONObject("stageResult");
            if (stageResult != null) {
                String clazzNumber = stageResult.optString("clazzNumber");
                String clazzLessonNumber = stageResult.optString("clazzLessonNumber");
                String contentId = stageResult.optString("contentId");
                boolean onceMoreBtnDisplay = stageResult.optBoolean("onceMoreBtnDisplay");
                String nextSchema = stageResult.optString("nextSchema");
                String endIpImage = stageResult.optString("endIpImage");
                String stageId = stageResult.optString("stageId");
                String courseId = stageResult.optString("courseId");
                String title = stageResult.optString("title");
                // The first four dialog arguments are fixed at -1, -1, an empty string and an
                // empty image list. The rest come from stageResult, with empty strings and false
                // for onceMoreBtnDisplay when absent.
                ArrayList<String> images = new ArrayList<>();
                ShanXueDialogData shanXueDialogData = new ShanXueDialogData(-1, -1, "", images, clazzNumber, clazzLessonNumber, contentId, onceMoreBtnDisplay, nextSchema, endIpImage, courseId, stageId, title);
                Object study2Service = ARouter.getInstance().build("/study2/service").navigation();
                // Only an IStudy2Service shows the dialog; any other lookup result, including
                // null, skips it.
                if (study2Service instanceof IStudy2Service) {
                    // Reports the dialog's closing action back to the page.
                    ((IStudy2Service) study2Service).showShanXueDialog(this.host.getContext(), shanXueDialogData, actionType -> {
                        // The actionType is sent as a string in an OK result, and only when the
                        // page passed a callback. A failing put is logged and the result is still
                        // sent, possibly without actionType.
                        if (pluginCallback != null) {
                            MyLogger.d(TAG, "stageResult close dialog");
                            JSONObject result = new JSONObject();
                            try {
                                result.put("actionType", String.valueOf(actionType));
                            } catch (JSONException e) {
                                MyLogger.w(TAG, Log.getStackTraceString(e));
                            }
                            pluginCallback.sendPluginResult(new PluginResult(PluginResult.Status.OK, result));
                        }
                    });
                }
            }
            // closePostPage defaults to 0, which posts nothing. A value of 1 closes the post
            // picker activity by name, and 2 forwards the json field, empty when absent, as a
            // photo editor store event.
            int closePostPage = params.optInt("closePostPage");
            String json = params.optString("json", "");
            if (closePostPage == 1) {
                EventBus.getDefault().post(new NoahClosePreviousActivityEvent("CommunityPostPickerActivity"));
            } else if (closePostPage == 2) {
                EventBus.getDefault().post(new PhotoEditorStoreEvent(json));
            }
            // has() keeps an absent key from posting anything; a present value that optBoolean
            // cannot read as true posts false.
            if (params.has("openAdolescentModel")) {
                EventBus.getDefault().post(new AdoleScentModelChangeEvent(params.optBoolean("openAdolescentModel")));
            }
            JSONObject showBottomDialog = params.optJSONObject("showBottomDialog");
            if (showBottomDialog != null) {
                JSONObject badgeIntroduce = showBottomDialog.optJSONObject("magicGardenBadgeIntroduce");
                if (badgeIntroduce != null) {
                    String badgeId = badgeIntroduce.optString("badgeId");
                    String userId = badgeIntroduce.optString("userId");
                    int posterType = badgeIntroduce.optInt("posterType");
                    String userNickname = badgeIntroduce.optString("userNickname");
                    String userAvatar = badgeIntroduce.optString("userAvatar");
                    // The badge introduction shows only when the enroll service resolves to
                    // ICourseEnrollService. Missing fields become empty strings, and posterType
                    // becomes 0.
                    Object enrollService = ARouter.getInstance().build("/course/enroll").navigation(this.host.getContext());
                    if (enrollService instanceof ICourseEnrollService) {
                        ((ICourseEnrollService) enrollService).showBadgeIntroduce(this.host.getContext(), new BadgeShowInfo(posterType, userId, badgeId, userNickname, userAvatar), null);
                    }
                }
            }
            JSONObject showAnimDialog = params.optJSONObject("showAnimDialog");
            if (showAnimDialog != null) {
                JSONObject taskComplete = showAnimDialog.optJSONObject("magicGardenTaskComplete");
                if (taskComplete != null) {
                    String imageUrl = taskComplete.optString("imageUrl");
                    String text = taskComplete.optString("text");
                    // Shows the task-complete effect through the same enroll service lookup; a
                    // missing imageUrl or text is passed as an empty string.
                    Object enrollService = ARouter.getInstance().build("/course/enroll").navigation(this.host.getContext());
                    if (enrollService instanceof ICourseEnrollService) {
                        ((ICourseEnrollService) enrollService).showSpecialEffects(this.host.getContext(), new SpecialEffectsInfo(imageUrl, text));
                    }
                }
            }
        } catch (JSONException e) {
            MyLogger.w(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void requestData(PluginCall pluginCall, PluginCallback pluginCallback) {
        // Stays false unless the prefetched result carries both a non-empty timestamp and a
        // non-empty response.
        boolean cacheHit = false;
        try {
            JSONObject params = new JSONObject(pluginCall.getString(0));
            String pageUrl = params.optString("pageUrl");
            String dataApi = params.optString("dataApi");
            // pageUrl is made absolute against the application before looking up the data
            // prefetched for it under dataApi.
            JSONObject result = NoahPrefetchManager.INSTANCE.getPrefetchData(UrlUtils.getFullUrl(pageUrl, IAppContext.Companion.getApplication()), dataApi);
            MyLogger.e(TAG, "Noah端能力调用：requestData-result: " + result);
            // The page receives the OK result first; the debug toast and the prefetch report
            // follow it.
            pluginCallback.sendPluginResult(new PluginResult(PluginResult.Status.OK, result));
            if (Env.isDebug) {
                this.host.getHandler().post(new CacheHitToastRunnable(this, result));
            }
            // A result with timestamp "1" and a non-empty response counts as a hit; a result
            // missing either field is reported as a miss.
            if (!TextUtils.isEmpty(result.optString("timestamp")) && !TextUtils.isEmpty(result.optString("response"))) {
                cacheHit = true;
            }
            HybridReportHelper.reportDataPrefetch(this.host.getOriginUrl(), pageUrl, dataApi, cacheHit);
        } catch (Exception e) {
            MyLogger.w(TAG, Log.getStackTraceString(e));
            pluginCallback.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, Log.getStackTraceString(e)));
        }
    }

    @Override
    public void showToast(PluginCall pluginCall, PluginCallback pluginCallback) {
        try {
            JSONObject params = new JSONObject(pluginCall.getString(0));
            String toast = params.optString("toast");
            boolean center = params.optBoolean("center");
            // The context is held weakly for the posted runnable. Empty toast text or a missing
            // handler shows nothing.
            WeakReference<Context> contextRef = new WeakReference<>(this.host.getContext());
            Handler handler = this.host.getHandler();
            if (!TextUtils.isEmpty(toast) && handler != null) {
                handler.post(new ToastRunnable(this, contextRef, center, toast));
            }
        } catch (Exception e) {
            MyLogger.w(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void closeAudioFloatWindow(PluginCall pluginCall, PluginCallback pluginCallback) {
        // Closes the float view registered under the AudioFloatView key, posted to the host
        // handler.
        this.host.getHandler().post(() -> FloatViewManager.Companion.closeFloatView("AudioFloatView"));
    }
}
