/*
 * Wraps ARouter so callers can open pages by URL, route path or raw Intent. init must run first
 * because it sets isInitialized, which dispatchIntent, navigateUrlWithFlag and openUrlWithOptions
 * check before doing anything else; if it is not set they log and return. URL requests are
 * normalised by UrlFormatter and then handed to the IntentService provider that ARouter resolves
 * from "/scheme/intent_service". startDefaultScheme and navigateToPath go straight to ARouter
 * without that check.
 */
package com.callaria.superclass.router;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.callaria.superclass.base.IAppContext;
import com.callaria.superclass.base.statistical.Tracker;
import com.callaria.superclass.common.util.UrlFormatter;
import com.callaria.superclass.router.service.IntentService;

/**
 * 路由管理组件
 * 对外提供page路由跳转服务
 */
public class RouterManager {
    /**
     * Volatile so that the write made in init on one thread is seen by guards running on other
     * threads. It is set only after ARouter.init returns, so true means ARouter can already
     * resolve routes.
     */
    public static volatile boolean isInitialized;

    public static void init(Application application) {
        Log.e("Router", "Router init");
        ARouter.init(application);
        isInitialized = true;
    }

    /**
     * Run after init. Each navigation to a provider path makes ARouter create and init that
     * provider. The voice call service is loaded only for the app labels "xinli" and "valdenix".
     */
    public static void initModules() {
        Log.e("Router", "initModules start ");

        ARouter.getInstance().build("/order/provider").navigation(); //订单模块初始化
        ARouter.getInstance().build("/message/provider").navigation();
        ARouter.getInstance().build("/courser/provider").navigation();
        ARouter.getInstance().build("/cart/provider").navigation(); //购课车

        //离线下载服务初始化
        ARouter.getInstance().build("/offline/provider").navigation();
        //作业服务初始化
        ARouter.getInstance().build("/homework/provider").navigation();

        //直播服务
        ARouter.getInstance().build("/gt_live/provider").navigation();

        //语音通话服务
        if ("xinli".equals(IAppContext.Companion.get().getAppLabel()) || "valdenix".equals(IAppContext.Companion.get().getAppLabel())) {
            ARouter.getInstance().build("/call/service").navigation();
        }
        Log.e("Router", "initModules end");
    }

    /**
     * Passes the Intent through unchanged, with no URL formatting. A call made before init is
     * dropped after a log line.
     */
    public static void dispatchIntent(@NonNull Context context, @NonNull Intent intent) {
        if (!isInitialized) {
            Log.e("Router", "Router not init");
            return;
        }
        ((IntentService) ARouter.getInstance().build("/scheme/intent_service").navigation()).dispatchIntent(intent, context);
    }

    /**
     * Same as navigateUrlWithFlag with TYPE_DEFAULT and no number conversion.
     */
    public static void navigate(Context context, String url) {
        navigateUrlWithFlag(context, url, IntentService.TYPE_DEFAULT);
    }

    /**
     * The guards run in order: the init flag first, then a null context, then an empty url. A null
     * url also counts as empty under TextUtils.isEmpty. For example, url "" tracks the "url is
     * empty" warning and no navigation happens. The type value is forwarded to
     * IntentService.navigateUrl unchanged.
     */
    public static void navigateUrlWithFlag(Context context, String url, int type) {
        if (!isInitialized) {
            Log.e("Router", "Router not init");
            return;
        }
        if (context == null) {
            Tracker.w("Router.navigation context is null").track();
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Tracker.w("Router.navigation url is empty").track();
            return;
        }
        String schemeUrl = UrlFormatter.format(url, false);
        ((IntentService) ARouter.getInstance().build("/scheme/intent_service").navigation())
                .navigateUrl(context, schemeUrl, type);
    }

    /**
     * Asks IntentService to open the tab at index 1.
     */
    public static void startDefaultScheme(@NonNull Context context) {
        ((IntentService) ARouter.getInstance().build("/scheme/intent_service").navigation()).openTabByIndex(context, 1);
    }

    public static void navigateToPath(@NonNull Context context, @NonNull String path) {
        // The path is an ARouter route, not a URL, so no UrlFormatter step applies. The route is
        // navigated with the caller's context.
        ARouter.getInstance().build(path).navigation(context);
    }

    public static void openUrl(@NonNull Context context, @NonNull String url) {
        openUrlWithOptions(context, url, false);
    }

    /**
     * Unlike navigateUrlWithFlag, this has no null-context guard and fixes the type to
     * TYPE_DEFAULT. The caller chooses whether UrlFormatter applies number conversion, and the
     * provider is resolved with navigation(context).
     */
    public static void openUrlWithOptions(@NonNull Context context, @NonNull String url,
            boolean needNumberConversion) {
        if (!isInitialized) {
            Log.e("Router", "Router not init");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Tracker.w("Router.navigation url is empty").track();
            return;
        }
        String schemeUrl = UrlFormatter.format(url, needNumberConversion);
        ((IntentService) ARouter.getInstance().build("/scheme/intent_service").navigation(context))
                .navigateUrl(context, schemeUrl, IntentService.TYPE_DEFAULT);
    }
}
