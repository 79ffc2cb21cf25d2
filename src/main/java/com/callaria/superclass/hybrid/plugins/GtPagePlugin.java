/*
 * Handles the "gtpage" plugin calls that web pages send to the native host: closing a page, going
 * back, opening pages and links, toasts, orientation, prefetch lookups and the multi-purpose
 * notifyPage. Most handlers parse their first call argument as JSON. They then act through the
 * shared HybridContext host, whose handler receives deferred UI work as posted Runnables
 * (BackPressTask, LoadPageTask, ToastTask, PrefetchHitToast). Other modules are reached through
 * ARouter service lookups or EventBus events. Only startFlash, prefetchData and the streak dialog
 * in notifyPage answer through the callback; parse failures elsewhere are only logged.
 */
package com.callaria.superclass.hybrid.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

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
import com.callaria.superclass.hybrid.HybridContext;
import com.callaria.superclass.hybrid.util.HybridLinkUtils;
import com.callaria.superclass.router.IHybridService;
import com.callaria.superclass.router.event.AdoleScentModelChangeEvent;
import com.callaria.superclass.router.event.ExerciseEvent;
import com.callaria.superclass.router.event.NoahClosePreviousActivityEvent;
import com.callaria.superclass.router.event.PhotoEditorStoreEvent;
import com.callaria.superclass.router.service.IReactNativeService;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GtPagePlugin extends BasePagePlugin {
    public static final String TAG = "GTPagePlugin";
    /**
     * Shared page host that every handler and every posted task works through; the task classes
     * reach it via getHost.
     */
    public HybridContext host;

    public GtPagePlugin(HybridContext host) {
        this.host = host;
    }

    /**
     * Static accessor that lets the Runnable classes in this package reach host through the plugin
     * instance they hold.
     */
    public static HybridContext getHost(GtPagePlugin plugin) {
        return plugin.host;
    }

    @Override
    public String getPluginName() {
        return "gtpage";
    }

    @Override
    public void reloadPage(PluginCall call, PluginCallback callback) {
        // The close of the floating view named "AudioFloatView" is posted to the host handler;
        // nothing else runs in this method.
        host.getHandler().post(() -> FloatViewManager.Companion.closeFloatView("AudioFloatView"));
    }

    @Override
    public void closePage(PluginCall call, PluginCallback callback) {
        //关闭当前页面
        if (host.getActivity() != null) {
            // Finishing the host activity closes the whole screen that shows the page; nothing
            // happens when host has no activity.
            host.getActivity().finish();
        }
    }

    @Override
    public void goBack(PluginCall call, PluginCallback callback) {
        Handler handler = host.getHandler();
        if (handler != null) {
            // The activity is held weakly so a queued back press does not keep a finished activity
            // alive; BackPressTask checks it again when it runs, and a null activity just makes
            // the task a no-op.
            WeakReference<Activity> activityWeakReference = new WeakReference<>(host.getActivity());
            handler.post(new BackPressTask(this, activityWeakReference));
        }
    }

    @Override
    public void openExternal(PluginCall call, PluginCallback callback) {
        if (call == null) {
            return;
        }
        // The first argument must be a JSON object; HybridLinkUtils.openLink decides which fields
        // it reads and how the link opens.
        JSONObject param = call.getJsonObject(0);
        HybridLinkUtils.openLink(param, host.getContext());
    }


    @Override
    public void openCustomerService(PluginCall call, PluginCallback callback) {
        // The statistics event is recorded before parsing, so it is counted even when the argument
        // is malformed and nothing opens.
        HubbleStatisticsUtils.onEvent(Env.getApplicationContext(), "30149722");
        MyLogger.d("WebView", "-------customerService-----");
        try {
            // The first argument is a JSON string; contentText and from fall back to empty strings
            // when missing, while an unparsable string goes to the catch below.
            JSONObject jsonObject = new JSONObject(call.getString(0));
            String message = jsonObject.optString("contentText");
            String from = jsonObject.optString("from");
            // The intent service is resolved by its route path; the main page opens with the
            // origin and message read above.
            IntentService intentService = (IntentService) ARouter.getInstance().build("/scheme/intent_service").navigation(host.getContext());
            intentService.openMainPage(host.getActivity(), from, message);
        } catch (JSONException e1) {
            MyLogger.w(TAG, Log.getStackTraceString(e1));
        }
    }

    @Override
    public void refreshPage(PluginCall call, PluginCallback callback) {
        host.getHandler().post(() -> { });
    }

    @Override
    public void openNewPage(PluginCall call, PluginCallback callback) {
        //打开一个新的H5页面
        JSONObject param = call.getJsonObject(0);
        // A first argument that is not a JSON object makes the call return silently; url and
        // referer fall back to empty strings.
        if (param == null) {
            return;
        }
        String url = param.optString("url");
        String referer = param.optString("referer");
        HashMap<String, String> map = new HashMap<>();
        // The Referer header is always sent, even if empty; for example {"url":"a"} yields headers
        // {Referer=""}.
        map.put("Referer", referer);
        // The load is deferred to the host handler; LoadPageTask passes url and these headers to
        // loadNewPage.
        host.getHandler().post(new LoadPageTask(this, url, map));
    }

    @Override
    public void notifyPage(PluginCall call, PluginCallback callback) {
        // Each top-level key below triggers its own action, in this order. Only the initial parse
        // and the getInt/getString calls in updateHome throw JSONException here, and such a throw
        // skips every later action in the call.
        try {
            JSONObject jsonObject = new JSONObject(call.getString(0));
            MyLogger.d("notifyPage", "params: " + jsonObject);
            // 显示loading
            JSONObject loadingObj = jsonObject.optJSONObject("loading");
            if (loadingObj != null) {
                // Only the string "1" shows the loader. A numeric 1 also works because optString
                // converts it to "1". A missing show defaults to "0" and hides the loader.
                boolean showLoading = TextUtils.equals(loadingObj.optString("show", "0"), "1");
                // This only checks that host currently has a context; without one, the loading
                // state is left untouched.
                if (new WeakReference<>(host.getContext()).get() != null) {
                    if (showLoading) {
                        host.showPageLoadingView();
                    } else {
                        host.hidePageLoadingView();
                    }
                }
            }

            //更新部分页面接口缓存
            JSONObject updateCache = jsonObject.optJSONObject("updateCache");
            if (updateCache != null) {
                if (Env.isDebug) {
                    // Debug builds also show a toast on the UI thread so the cache update call can
                    // be seen.
                    ThreadUtils.runOnUiThread(new UpdateCacheDebugTask(this));
                }
                // The URLs to refresh come from the urls array. With updateCurPage "1" the host's
                // origin URL is appended, so {"urls":["a"],"updateCurPage":"1"} refreshes [a,
                // originUrl]. With neither field, an empty list is still passed on.
                JSONArray urlJsonArray = updateCache.optJSONArray("urls");
                String updateCurPage = updateCache.optString("updateCurPage");
                List<String> urls = new ArrayList<>();
                //如果参数有urls的字段告诉我们需要或请求哪些url缓存
                if (urlJsonArray != null) {
                    for (int i = 0; i < urlJsonArray.length(); i++) {
                        urls.add(urlJsonArray.optString(i));
                    }
                }
                //是否需要更新当前页面对应的缓存
                if (TextUtils.equals(updateCurPage, "1")) {
                    urls.add(host.getOriginUrl());
                }
                IHybridService hybridService = (IHybridService) ARouter.getInstance().build("/hybrid/hybrid_service").navigation(host.getContext());
                // The cache refresh is skipped when the hybrid service route does not resolve.
                if (hybridService != null) {
                    hybridService.updateCache(urls);
                }
            }

            //更新练习页面
            JSONObject updateHome = jsonObject.optJSONObject("updateHome");
            if (updateHome != null) {
                ExerciseEvent exerciseEvent = new ExerciseEvent();
                exerciseEvent.setEventKey(ExerciseEvent.TYPE_SELECT_TAB);
                // exerciseType and lastCategoryId are both required here; a missing one throws,
                // and the stage result, post-page, adolescent-mode, badge, animation and streak
                // actions below are all skipped.
                exerciseEvent.setExerciseType(updateHome.getInt("exerciseType"));
                exerciseEvent.setSubjectId(updateHome.getString("lastCategoryId"));
                EventBus.getDefault().post(exerciseEvent);
            }

            //fin学习结果展示rn
            JSONObject stageResult = jsonObject.optJSONObject("stageResult");

            if (stageResult != null) {
                IReactNativeService reactNativeService = (IReactNativeService) ARouter.getInstance().build("/rn/react_native_service").navigation();
                // The dialog opens over the app-wide current activity from Env, not host's
                // activity, and only if that activity is a FragmentActivity.
                Activity activity = Env.getCurrentActivity();
                if (activity instanceof FragmentActivity) {
                    Bundle args = new Bundle();
                    args.putBoolean("interceptBackPress", false);
                    // The whole stageResult object is handed to the React Native view as JSON text
                    // under the same key.
                    args.putString("stageResult", stageResult.toString());
                    reactNativeService.showReactNativeDialog((FragmentActivity) activity, "FlashStageResultView", args, true, null, null);
                }
            }
            //发送通知 发帖时关闭相册界面
            int closePostPage = jsonObject.optInt("closePostPage");
            String data = jsonObject.optString("json", "");
            switch (closePostPage) {
                case 1://关闭多选界面
                    EventBus.getDefault().post(new NoahClosePreviousActivityEvent("CommunityPostPickerActivity"));
                    break;
                case 2://编辑后回传到 H5
                    EventBus.getDefault().post(new PhotoEditorStoreEvent(data));
                    break;
                default:
                    break;
            }

            // 切换青少年模式
            if (jsonObject.has("openAdolescentModel")) {
                boolean openAdoScentModel = jsonObject.optBoolean("openAdolescentModel");
                EventBus.getDefault().post(new AdoleScentModelChangeEvent(openAdoScentModel));
            }
            //展示徽章介绍弹窗
            JSONObject showReward = jsonObject.optJSONObject("showBottomDialog");
            if (showReward != null) {
                JSONObject magicGardenBadgeIntroduce = showReward.optJSONObject("magicGardenBadgeIntroduce");
                if (magicGardenBadgeIntroduce != null) {
                    String badgeId = magicGardenBadgeIntroduce.optString("badgeId");
                    String userId = magicGardenBadgeIntroduce.optString("userId");
                    int type = magicGardenBadgeIntroduce.optInt("posterType");
                    String userName = magicGardenBadgeIntroduce.optString("userNickname");
                    String userAvatar = magicGardenBadgeIntroduce.optString("userAvatar");
                    // The course enroll route is used only if it resolves to an
                    // ICourseEnrollService. Missing badge fields reach BadgeShowInfo as "" or, for
                    // posterType, 0.
                    Object object = ARouter.getInstance().build("/course/enroll").navigation(host.getContext());
                    if (object instanceof ICourseEnrollService iService) {
                        badge.BadgeShowInfo showInfo = new badge.BadgeShowInfo(type, userId, badgeId, userName, userAvatar);
                        iService.showBadgeIntroduce(host.getContext(), showInfo, null);
                    }
                }
            }
            //展示特效动画
            JSONObject showAnimDialog = jsonObject.optJSONObject("showAnimDialog");
            if (showAnimDialog != null) {
                JSONObject magicGardenTaskComplete = showAnimDialog.optJSONObject("magicGardenTaskComplete");
                if (magicGardenTaskComplete != null) {
                    String imageUrl = magicGardenTaskComplete.optString("imageUrl");
                    String text = magicGardenTaskComplete.optString("text");
                    // Same service lookup as the badge dialog; the animation needs
                    // magicGardenTaskComplete, and missing imageUrl or text become "".
                    Object object = ARouter.getInstance().build("/course/enroll").navigation(host.getContext());
                    if (object instanceof ICourseEnrollService iService) {
                        SpecialEffectsInfo specialEffectsInfo = new SpecialEffectsInfo(imageUrl, text);
                        iService.showSpecialEffects(host.getContext(), specialEffectsInfo);
                    }
                }
            }

              //fin学习连胜弹窗
            String streakTaskDialog = jsonObject.optString("streakTaskDialog");
            // The value is read as a string, so an object arrives as its JSON text. A missing key
            // gives "" and an empty object gives "{}", and neither opens a dialog.
            if (!TextUtils.isEmpty(streakTaskDialog) && !streakTaskDialog.equals("{}")) {
                IReactNativeService reactNativeService = (IReactNativeService) ARouter.getInstance().build("/rn/react_native_service").navigation();
                Activity activity = Env.getCurrentActivity();
                if (activity instanceof FragmentActivity) {
                    Bundle args = new Bundle();
                    args.putBoolean("interceptBackPress", false);
                    args.putString("streakTaskDialog", streakTaskDialog);
                    reactNativeService.showReactNativeDialog(
                            (FragmentActivity) activity,
                            "FlashLearnStreakTaskView",
                            args,
                            true,
                            null,
                            new StreakDismissCallback(this, callback)
                    );
                }
            }

        } catch (JSONException e1) {
            MyLogger.w(TAG, Log.getStackTraceString(e1));
        }

    }

    @Override
    public void startFlash(PluginCall call, PluginCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(call.getString(0));
            String materialId = jsonObject.optString("materialId");
            String folderNumber = jsonObject.optString("folderNumber");
            // flashInterval defaults to "0"; the other fields default to empty strings.
            String flashInterval = jsonObject.optString("flashInterval", "0");
            String type = jsonObject.optString("type");
            String channel = jsonObject.optString("channel");
            // The service lookup and float window call run later on the host handler, outside this
            // try, so a failure there sends no ERROR. Success sends no OK result either.
            host.getHandler().post(() -> ((IStudy2Service) ARouter.getInstance().build("/study2/service").navigation())
                    .openAudioFloatWindow(host.getActivity(), folderNumber, materialId, channel, type, null, flashInterval));
        } catch (Exception e1) {
            MyLogger.w(TAG, Log.getStackTraceString(e1));
            // Only parsing failures reach here; the page receives ERROR with the stack trace text.
            callback.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, Log.getStackTraceString(e1)));
        }
    }

    @Override
    public void prefetchData(PluginCall call, PluginCallback callback) {
        // 查询Noah的预加载缓存
        try {
            JSONObject jsonObject = new JSONObject(call.getString(0));
            String pageUrl = jsonObject.optString("pageUrl");
            String dataApi = jsonObject.optString("dataApi");
            // The prefetch cache is queried with pageUrl expanded to a full URL against the
            // application, plus the dataApi name.
            JSONObject result = NoahPrefetchManager.Companion.getPrefetchData(UrlUtils.getFullUrl(pageUrl, IAppContext.Companion.getApplication()), dataApi);
            MyLogger.e(TAG, "Noah端能力调用：requestData-result: " + result);
            // The lookup result goes back as OK whatever it holds; whether it was a hit is only
            // worked out afterwards for reporting.
            callback.sendPluginResult(new PluginResult(PluginResult.Status.OK, result));

            if (Env.isDebug) {
                // 命中缓存的toast
                host.getHandler().post(new PrefetchHitToast(this, result));
            }

            // A hit needs both timestamp and response non-empty; for example
            // {"timestamp":"1","response":""} is reported as a miss.
            boolean hitCache = !TextUtils.isEmpty(result.optString("timestamp")) && !TextUtils.isEmpty(result.optString("response"));
            HybridReportHelper.reportDataPrefetch(host.getOriginUrl(), pageUrl, dataApi, hitCache);
        } catch (Exception e1) {
            MyLogger.w(TAG, Log.getStackTraceString(e1));
            // Any exception, including a malformed argument, is returned to the page as ERROR with
            // the stack trace text.
            callback.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, Log.getStackTraceString(e1)));
        }
    }

    @Override
    public void setOrientation(PluginCall call, PluginCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(call.getString(0));
            // landscape 0 locks portrait, and 0 is also what a missing or non-numeric value reads
            // as. Value 1 locks landscape, and any other value leaves the orientation as it is.
            int phoneOrientation = jsonObject.optInt("landscape");
            Activity ac = host.getActivity();
            // Requests that arrive for a missing, finishing or destroyed activity are dropped.
            if (ac == null || ac.isFinishing() || ac.isDestroyed()) {
                return;
            }
            if (phoneOrientation == 0) {
                //竖屏
                ac.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (phoneOrientation == 1) {
                //横屏
                ac.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } catch (Exception e1) {
            MyLogger.w(TAG, Log.getStackTraceString(e1));
        }
    }


    @Override
    public void showToast(PluginCall call, PluginCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(call.getString(0));
            String toast = jsonObject.optString("toast");
            boolean center = jsonObject.optBoolean("center");
            // The context is held weakly so a queued toast cannot keep it alive; ToastTask drops
            // the toast if the context has gone.
            WeakReference<Context> context = new WeakReference<>(host.getContext());
            Handler handler = host.getHandler();

            // An empty toast text or a missing handler means nothing is posted; center defaults to
            // false, which uses the normal toast position.
            if (!TextUtils.isEmpty(toast) && handler != null) {
                handler.post(new ToastTask(this, context, center, toast));
            }

        } catch (Exception e1) {
            MyLogger.w(TAG, Log.getStackTraceString(e1));
        }

    }

    @Override
    public void restoreView(PluginCall call, PluginCallback callback) {
        host.getHandler().post(() -> { });
    }
}
