/*
 * navigateUrl is the one URL parser: http(s) opens the web container, the jump host opens a web
 * link, and any other host becomes an ARouter path; openUrl, openDk and dispatchIntent all feed
 * it. Every other entry builds an ARouter postcard for a fixed path, and the main-tab entries go
 * through openMainTab, whose tab extras BaseMainActivity reads on create and on each new intent.
 * Several entries lead to the same screen, such as login, settings or the main page.
 */
package com.callaria.superclass.router.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callaria.superclass.base.statistical.Tracker;
import com.callaria.superclass.router.WebPageLauncher;
import com.callaria.superclass.router.common.LoginIntentData;

import app.route.ActivityPaths;

/**
 * All URL and intent navigation. Each page opens at its path in ActivityPaths; a path that no
 * screen of this build carries takes ARouter's own not-found path.
 * App URLs: "supertutu://jump?category=web&link=..." (web page) and "supertutu://group/page?k=v" (the
 * routed path /group/page with the query as extras). http(s) URLs open in the web container.
 */
@Route(path = "/scheme/intent_service")
public class IntentServiceImpl implements IntentService {
    public static final String APP_SCHEME = "supertutu";
    /** Extras of the main page: the tab to select (by tag, else by index) and who opened it. */
    public static final String EXTRA_TAB_TAG = "tab_tag";
    public static final String EXTRA_TAB_INDEX = "tab_index";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_CONTENT = "content";

    @Override
    public void init(Context context) {
    }

    @Override
    public void navigateUrl(Context context, String url, int type) {
        // Null or empty urls open nothing and leave a tracked warning.
        if (TextUtils.isEmpty(url)) {
            Tracker.w("IntentService.navigateUrl url is empty").track();
            return;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            openWeb(context, url);
        } else if (APP_SCHEME.equals(scheme) && "jump".equals(uri.getHost())) {
            // Only category web is known; a missing link parameter reaches openWeb as null.
            String category = uri.getQueryParameter("category");
            if ("web".equals(category)) {
                openWeb(context, uri.getQueryParameter("link"));
            } else {
                Tracker.w("IntentService.navigateUrl unknown category").withString("url", url).track();
            }
        } else if (APP_SCHEME.equals(scheme) && !TextUtils.isEmpty(uri.getHost())) {
            Postcard postcard = ARouter.getInstance().build("/" + uri.getHost() + uri.getPath());
            for (String name : uri.getQueryParameterNames()) {
                // Every value goes in as a String, and a repeated name takes its first value.
                postcard.withString(name, uri.getQueryParameter(name));
            }
            postcard.navigation(context);
        } else {
            // Other schemes, and app URLs with no host, are only tracked.
            Tracker.w("IntentService.navigateUrl unknown url").withString("url", url).track();
        }
    }

    private static void open(Context context, String path) {
        ARouter.getInstance().build(path).navigation(context);
    }

    /**
     * BaseMainActivity tries tabTag against each tab's flag name first and falls back to tabIndex,
     * so a tag matching no tab selects the tab at tabIndex.
     */
    private static void openMainTab(Context context, String tabTag, int tabIndex) {
        ARouter.getInstance().build(ActivityPaths.accessoryMain)
                .withString(EXTRA_TAB_TAG, tabTag)
                .withInt(EXTRA_TAB_INDEX, tabIndex)
                .navigation(context);
    }

    @Override
    public void openTabByIndex(Context context, int index) {
        // No tag, so the index alone picks the tab; an index past the last tab selects nothing.
        openMainTab(context, null, index);
    }

    @Override
    public void openMainPage(Activity activity, String from, String contentText) {
        // Carries no tab extras, so the main page selects no tab on arrival.
        ARouter.getInstance().build(ActivityPaths.accessoryMain)
                .withString(EXTRA_FROM, from)
                .withString(EXTRA_CONTENT, contentText)
                .navigation(activity);
    }

    @Override
    public void openLogin(Context from) {
        open(from, ActivityPaths.accountLogin);
    }

    @Override
    public void openLoginWithData(Context from, LoginIntentData data) {
        open(from, ActivityPaths.accountLogin);
    }

    @Override
    public void openMain(Context from) {
        open(from, ActivityPaths.accessoryMain);
    }

    @Override
    public void openPage(Context context, String cid, int reqCode) {
        // cid is tried as the tab flag name; with no match the first tab is selected.
        openMainTab(context, cid, 0);
    }

    @Override
    public void openWithCode(Context context, String cid, int reqCode) {
        // Same as openPage: cid is the tab flag name, with the first tab as fallback.
        openMainTab(context, cid, 0);
    }

    @Override
    public void openRegisterWithData(Context from, LoginIntentData data) {
        open(from, ActivityPaths.accountLogin);
    }

    @Override
    public void openFeedback(Context from) {
        open(from, ActivityPaths.userFeedback);
    }

    @Override
    public void openDetail(Context context, String courseID) {
        ARouter.getInstance().build(ActivityPaths.courserNewClassCourseDetail)
                .withString("courseId", courseID)
                .navigation(context);
    }

    @Override
    public void openFullLogin(Context from, int reqCode, String url, boolean isMust, LoginIntentData data) {
        Postcard postcard = ARouter.getInstance().build(ActivityPaths.accountLogin)
                .withString("url", url)
                .withBoolean("isMust", isMust);
        // Only an Activity can start a screen for a result, so from any other Context reqCode is
        // dropped and no result comes back.
        if (from instanceof Activity) {
            postcard.navigation((Activity) from, reqCode);
        } else {
            postcard.navigation(from);
        }
    }

    @Override
    public void openProfile(Context from) {
        open(from, ActivityPaths.userSetting);
    }

    @Override
    public void openWithFlag(Context from, boolean popUp, String page) {
        // page is tried as the tab flag name, with the first tab as fallback.
        openMainTab(from, page, 0);
    }

    @Override
    public void openWeb(Context context, String url) {
        WebPageLauncher.startWebPage(context, url, null, null);
    }

    @Override
    public void openDk(Context context, String newId) {
        // newId is taken as a full URL.
        navigateUrl(context, newId, TYPE_DEFAULT);
    }

    @Override
    public void openByType(Context context, int useProfile) {
        openMain(context);
    }

    @Override
    public void openFromActivity(Activity context, String source, String code) {
        // source becomes the from extra and code the content extra.
        openMainPage(context, source, code);
    }

    @Override
    public void openUrl(Context context, String link) {
        navigateUrl(context, link, TYPE_DEFAULT);
    }

    @Override
    public void openTyped(Context context, int cid, String from) {
        // cid is a tab index here.
        openTabByIndex(context, cid);
    }

    @Override
    public void openByCode(Context context, int from) {
        // from is a tab index here.
        openTabByIndex(context, from);
    }

    @Override
    public void openTopic(Context context, String paramId, String paramId1, boolean showTitle) {
        ARouter.getInstance().build(ActivityPaths.courseHomeTopic)
                .withString("topicId", paramId)
                .withString("subTopicId", paramId1)
                .withBoolean("showTitle", showTitle)
                .navigation(context);
    }

    @Override
    public void openSettings(Context context) {
        open(context, ActivityPaths.userSetting);
    }

    @Override
    public void dispatchIntent(Intent intent, Context context) {
        // An intent without a data URI opens nothing.
        Uri data = intent.getData();
        if (data != null) {
            navigateUrl(context, data.toString(), TYPE_DEFAULT);
        }
    }

    @Override
    public void navigateToLiveExamActivity(Context context, String liveClass) {
        ARouter.getInstance().build(ActivityPaths.gtLiveExam)
                .withString("liveClass", liveClass)
                .navigation(context);
    }

    @Override
    public void openHome(Context context) {
        openMain(context);
    }

    @Override
    public void finishActivity(Activity context) {
        context.finish();
    }
}
