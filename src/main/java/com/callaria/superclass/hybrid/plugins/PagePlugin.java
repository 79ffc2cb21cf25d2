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
        if (this.host.getActivity() != null) {
            this.host.getActivity().finish();
        }
    }

    @Override
    public void goBack(PluginCall pluginCall, PluginCallback pluginCallback) {
        Handler handler = this.host.getHandler();
        if (handler != null) {
            handler.post(new BackPressRunnable(this, new WeakReference(this.host.getActivity())));
        }
    }

    @Override
    public void openLink(PluginCall pluginCall, PluginCallback pluginCallback) {
        if (pluginCall == null) {
            return;
        }
        HybridLinkUtils.openLink(pluginCall.getJSONObject(0), this.host.getContext());
    }

    @Override
    public void customerService(PluginCall pluginCall, PluginCallback pluginCallback) {
        HubbleStatisticsUtils.onEvent(Env.getApplicationContext(), "30149722");
        MyLogger.d("WebView", "-------customerService-----");
        try {
            JSONObject jSONObject = new JSONObject(pluginCall.getString(0));
            String optString = jSONObject.optString("contentText");
            ((IntentService) ARouter.getInstance().build("/scheme/intent_service").navigation(this.host.getContext())).openFromActivity(this.host.getActivity(), jSONObject.optString("from"), optString);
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
        JSONObject params = pluginCall.getJSONObject(0);
        if (params == null) {
            return;
        }
        String optString = params.optString("url");
        String optString2 = params.optString("referer");
        HashMap hashMap = new HashMap();
        hashMap.put("Referer", optString2);
        this.host.getHandler().post(new LoadNewPageRunnable(this, optString, hashMap));
    }

    @Override
    public void notifyPage(PluginCall pluginCall, PluginCallback pluginCallback) {
        try {
            JSONObject jSONObject = new JSONObject(pluginCall.getString(0));
            MyLogger.d("notifyPage", "params: " + jSONObject);
            JSONObject optJSONObject = jSONObject.optJSONObject("loading");
            if (optJSONObject != null) {
                boolean equals = TextUtils.equals(optJSONObject.optString("show", "0"), "1");
                Context context = this.host.getContext();
                if (new WeakReference(context).get() != null) {
                    if (equals) {
                        this.host.showPageLoadingView();
                    } else {
                        this.host.hidePageLoadingView();
                    }
                }
            }
            JSONObject optJSONObject2 = jSONObject.optJSONObject("updateCache");
            if (optJSONObject2 != null) {
                if (Env.isDebug) {
                    ThreadUtils.runOnUiThread(new UpdateCacheToastRunnable(this));
                }
                JSONArray optJSONArray = optJSONObject2.optJSONArray("urls");
                boolean equals2 = TextUtils.equals(optJSONObject2.optString("updateCurPage"), "1");
                List<String> arrayList = new ArrayList<>();
                if (optJSONArray != null) {
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        arrayList.add(optJSONArray.optString(i));
                    }
                }
                if (equals2) {
                    arrayList.add(this.host.getOriginUrl());
                }
                IHybridService iHybridService = (IHybridService) ARouter.getInstance().build("/hybrid/hybrid_service").navigation(this.host.getContext());
                if (iHybridService != null) {
                    iHybridService.updateCache(arrayList);
                }
            }
            JSONObject optJSONObject3 = jSONObject.optJSONObject("updateHome");
            if (optJSONObject3 != null) {
                ExerciseEvent exerciseEvent = new ExerciseEvent();
                exerciseEvent.setEventKey(ExerciseEvent.TYPE_SELECT_TAB);
                exerciseEvent.setExerciseType(optJSONObject3.getInt("exerciseType"));
                exerciseEvent.setSubjectId(optJSONObject3.getString("lastCategoryId"));
                EventBus.getDefault().post(exerciseEvent);
            }
            JSONObject optJSONObject4 = jSONObject.optJSONObject("stageResult");
            if (optJSONObject4 != null) {
                String optString = optJSONObject4.optString("clazzNumber");
                String optString2 = optJSONObject4.optString("clazzLessonNumber");
                String optString3 = optJSONObject4.optString("contentId");
                boolean optBoolean = optJSONObject4.optBoolean("onceMoreBtnDisplay");
                String optString4 = optJSONObject4.optString("nextSchema");
                String optString5 = optJSONObject4.optString("endIpImage");
                String optString6 = optJSONObject4.optString("stageId");
                String optString7 = optJSONObject4.optString("courseId");
                String optString8 = optJSONObject4.optString("title");
                ArrayList<String> arrayList2 = new ArrayList<>();
                ShanXueDialogData shanXueDialogData = new ShanXueDialogData(-1, -1, "", arrayList2, optString, optString2, optString3, optBoolean, optString4, optString5, optString7, optString6, optString8);
                Object navigation = ARouter.getInstance().build("/study2/service").navigation();
                if (navigation instanceof IStudy2Service) {
                    // Reports the dialog's closing action back to the page.
                    ((IStudy2Service) navigation).showShanXueDialog(this.host.getContext(), shanXueDialogData, actionType -> {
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
            int optInt = jSONObject.optInt("closePostPage");
            String optString9 = jSONObject.optString("json", "");
            if (optInt == 1) {
                EventBus.getDefault().post(new NoahClosePreviousActivityEvent("CommunityPostPickerActivity"));
            } else if (optInt == 2) {
                EventBus.getDefault().post(new PhotoEditorStoreEvent(optString9));
            }
            if (jSONObject.has("openAdolescentModel")) {
                boolean optBoolean2 = jSONObject.optBoolean("openAdolescentModel");
                EventBus.getDefault().post(new AdoleScentModelChangeEvent(optBoolean2));
            }
            JSONObject optJSONObject5 = jSONObject.optJSONObject("showBottomDialog");
            if (optJSONObject5 != null) {
                JSONObject optJSONObject6 = optJSONObject5.optJSONObject("magicGardenBadgeIntroduce");
                if (optJSONObject6 != null) {
                    String optString10 = optJSONObject6.optString("badgeId");
                    String optString11 = optJSONObject6.optString("userId");
                    int optInt2 = optJSONObject6.optInt("posterType");
                    String optString12 = optJSONObject6.optString("userNickname");
                    String optString13 = optJSONObject6.optString("userAvatar");
                    Object navigation2 = ARouter.getInstance().build("/course/enroll").navigation(this.host.getContext());
                    if (navigation2 instanceof ICourseEnrollService) {
                        ((ICourseEnrollService) navigation2).showBadgeIntroduce(this.host.getContext(), new BadgeShowInfo(optInt2, optString11, optString10, optString12, optString13), null);
                    }
                }
            }
            JSONObject optJSONObject7 = jSONObject.optJSONObject("showAnimDialog");
            if (optJSONObject7 != null) {
                JSONObject optJSONObject8 = optJSONObject7.optJSONObject("magicGardenTaskComplete");
                if (optJSONObject8 != null) {
                    String optString14 = optJSONObject8.optString("imageUrl");
                    String optString15 = optJSONObject8.optString("text");
                    Object navigation3 = ARouter.getInstance().build("/course/enroll").navigation(this.host.getContext());
                    if (navigation3 instanceof ICourseEnrollService) {
                        ((ICourseEnrollService) navigation3).showSpecialEffects(this.host.getContext(), new SpecialEffectsInfo(optString14, optString15));
                    }
                }
            }
        } catch (JSONException e) {
            MyLogger.w(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void requestData(PluginCall pluginCall, PluginCallback pluginCallback) {
        boolean cacheHit = false;
        try {
            JSONObject jSONObject = new JSONObject(pluginCall.getString(0));
            String optString = jSONObject.optString("pageUrl");
            String optString2 = jSONObject.optString("dataApi");
            JSONObject result = NoahPrefetchManager.INSTANCE.getPrefetchData(UrlUtils.getFullUrl(optString, IAppContext.Companion.getApplication()), optString2);
            MyLogger.e(TAG, "Noah端能力调用：requestData-result: " + result);
            pluginCallback.sendPluginResult(new PluginResult(PluginResult.Status.OK, result));
            if (Env.isDebug) {
                this.host.getHandler().post(new CacheHitToastRunnable(this, result));
            }
            if (!TextUtils.isEmpty(result.optString("timestamp")) && !TextUtils.isEmpty(result.optString("response"))) {
                cacheHit = true;
            }
            HybridReportHelper.reportDataPrefetch(this.host.getOriginUrl(), optString, optString2, cacheHit);
        } catch (Exception e) {
            MyLogger.w(TAG, Log.getStackTraceString(e));
            pluginCallback.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, Log.getStackTraceString(e)));
        }
    }

    @Override
    public void showToast(PluginCall pluginCall, PluginCallback pluginCallback) {
        try {
            JSONObject jSONObject = new JSONObject(pluginCall.getString(0));
            String optString = jSONObject.optString("toast");
            boolean optBoolean = jSONObject.optBoolean("center");
            WeakReference weakReference = new WeakReference(this.host.getContext());
            Handler handler = this.host.getHandler();
            if (!TextUtils.isEmpty(optString) && handler != null) {
                handler.post(new ToastRunnable(this, weakReference, optBoolean, optString));
            }
        } catch (Exception e) {
            MyLogger.w(TAG, Log.getStackTraceString(e));
        }
    }

    @Override
    public void closeAudioFloatWindow(PluginCall pluginCall, PluginCallback pluginCallback) {
        this.host.getHandler().post(() -> FloatViewManager.Companion.closeFloatView("AudioFloatView"));
    }
}
