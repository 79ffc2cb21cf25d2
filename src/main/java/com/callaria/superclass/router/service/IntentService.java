package com.callaria.superclass.router.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.callaria.superclass.router.common.LoginIntentData;

/**
 * 通用的跳转逻辑
 **/
public interface IntentService extends IProvider {

    /**
     * These are request codes compared in onActivityResult. Keep them distinct from any other code
     * the same Activity uses, and within 16 bits, because androidx FragmentActivity rejects larger
     * ones. As interface constants they are inlined into callers.
     */
    int REQUEST_LOGIN = 1;
    /**
     * This must differ from REQUEST_LOGIN, or a register result would be handled as a login
     * result.
     */
    int REQUEST_REGISTER = 2;
    /**
     * Values 3 and 4 are unused in this interface. Any new code added here must not clash with 1,
     * 2 or 5.
     */
    int REQUEST_CODE_EXTRA = 5;

    /** The navigation type RouterManager passes for a plain URL. */
    int TYPE_DEFAULT = 5;

    /**
     * 登录界面
     */

    void openLogin(Context from);

    /**
     * Open login
     *
     * @param from Context
     * @param data 登录数据
     */
    void openLoginWithData(Context from, LoginIntentData data);


    /**
     * 首页
     *
     * @param from Context
     */
    void openMain(Context from);

    /**
     * openPage
     *
     * @param cid     模块类型cid
     * @param reqCode 请求码
     */
    void openPage(Context context, String cid, int reqCode);

    /**
     * openWithCode
     *
     * @param cid     模块类型cid
     * @param reqCode 请求码
     */
    void openWithCode(Context context, String cid, int reqCode);

    /**
     * 注册
     *
     * @param from Context
     * @param data 登录数据
     */
    void openRegisterWithData(Context from, LoginIntentData data);

    /**
     * 反馈
     *
     * @param from Context
     */
    void openFeedback(Context from);

    /**
     * 打开课程详情页
     *
     * @param context Context
     */
    void openDetail(Context context, String courseID);

    /**
     * 打开登录
     *
     * @param from Context
     * @param data 登录数据
     */
    void openFullLogin(Context from, int reqCode, String url, boolean isMust,
                       LoginIntentData data);


    /**
     * 跳转
     */
    void openProfile(Context from);

    /**
     * openWithFlag
     *
     * @param popUp 是否弹出
     * @param page  页面标识
     */
    void openWithFlag(Context from, boolean popUp, String page);

    /**
     * 打开网页
     *
     * @param url 地址
     */
    void openWeb(Context context, String url);

    /**
     * openDk
     *
     * @param newId id
     */
    void openDk(Context context, String newId);

    /**
     * openByType
     */
    void openByType(Context context, int useProfile);

    /**
     * 打开相应页面
     *
     * @param source 来源标识符
     * @param code   跳转标识符
     */
    void openFromActivity(Activity context, @Nullable String source, @Nullable String code);

    /**
     * openUrl
     *
     * @param context Context
     * @param link    Uri
     */
    void openUrl(@NonNull Context context, @NonNull String link);

    /**
     * openTyped
     *
     * @param context Context
     * @param cid     int
     * @param from    String
     */
    void openTyped(Context context, int cid, String from);

    /**
     * openByCode
     *
     * @param context Context
     * @param from    int
     */
    void openByCode(Context context, int from);

    /**
     * openTopic
     *
     * @param context  Context
     * @param paramId  String
     * @param paramId1 String
     */
    void openTopic(Context context, String paramId, String paramId1, boolean showTitle);

    /**
     * openSettings
     *
     * @param context Context
     */
    void openSettings(Context context);

    /**
     * dispatchIntent
     *
     * @param intent  Intent
     * @param context Context
     */
    void dispatchIntent(Intent intent, Context context);

    /**
     * 跳入直播课考试页面
     *
     * @param context   Context
     * @param liveClass String
     */
    void navigateToLiveExamActivity(Context context, String liveClass);


    /**
     * 跳转主页
     *
     * @param context Context
     */
    void openHome(Context context);
    /**
     * Opens what an app or web URL names.
     *
     * @param url  the URL, already formatted
     * @param type the navigation type, e.g. TYPE_DEFAULT
     */
    void navigateUrl(Context context, String url, int type);

    /**
     * Opens the main page on the tab at index.
     */
    void openTabByIndex(Context context, int index);

    /**
     * Opens the main page from another page.
     *
     * @param from        the source
     * @param contentText what the source hands on
     */
    void openMainPage(Activity activity, String from, String contentText);

    /**
     * 关闭页面
     *
     * @param context Activity
     */
    void finishActivity(Activity context);
}
