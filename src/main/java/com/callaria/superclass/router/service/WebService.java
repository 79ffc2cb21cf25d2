/*
 * Declares the ARouter provider for opening web pages, together with the plain data holders used
 * with it. WebViewOptions and WebJsParams are passed to the open methods to configure the page and
 * an embedded parameter. WebViewConfig and WebCommentInfo sit alongside them for launch and
 * comment settings. Each holder is a mutable class with public fields whose defaults come from
 * constructors or field initializers. Callers set fields after construction.
 */
package com.callaria.superclass.router.service;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * webView
 * 打开webview时的参数封装
 **/
public interface WebService extends IProvider {

    class WebJsParams {
        /**
         * The type constants are chained, each one more than the last: TITLE 1, URL 2, MODE 3,
         * FLAG 4. Inserting a constant in the chain shifts every value after it.
         */
        public static final int PARAM_TYPE_TITLE = 1;
        public static final int PARAM_TYPE_URL = PARAM_TYPE_TITLE + 1;
        public static final int PARAM_TYPE_MODE = PARAM_TYPE_URL + 1;
        public static final int PARAM_TYPE_FLAG = PARAM_TYPE_MODE + 1;
        /**
         * 嵌入参数的Key
         */
        public String title;
        /**
         * 参数类型
         */
        public int type;
        /**
         * 嵌入参数的Value
         */
        public String url;
        public boolean enabled;
        public String extra;

        /**
         * Starts strings as empty rather than null, with type 0 and enabled false, so fields can
         * be read without null checks.
         */
        public WebJsParams() {
            this.title = "";
            this.type = 0;
            this.url = "";
            this.enabled = false;
            this.extra = "";
        }
    }

    class WebViewOptions {
        /**
         * 页面类型
         */
        public int code;
        /**
         * 标记
         */
        public String tag;
        /**
         * 是否显示标题
         */
        public boolean showTitle;
        /**
         * 是否使用缓存
         */
        public boolean allowCache;
        /**
         * 是否启用进度条
         */
        public boolean showProgress;
        /**
         * 是否支持手势缩放
         */
        public boolean allowZoom;
        /**
         * 是否启用Js
         */
        public boolean allowJs;
        /**
         * 是否显示分享按钮
         */
        public boolean allowShare;
        /**
         * 屏幕方向
         */
        public int orientation;
        /**
         * 全屏模式
         */
        public boolean fullScreen;
        /**
         * 是否隐藏头部
         */
        public boolean hideNav;
        /**
         * 自定义UA
         */
        public String userAgent;
        /**
         * 是否清除历史栈
         */
        public boolean clearHistory;
        /**
         * 是否保留页面状态
         */
        public boolean keepAlive;
        /**
         * 网页访问来源
         */
        public String referrer;

        /**
         * Defaults turn cache, progress bar and zoom on. JavaScript, sharing, full screen, hidden
         * nav, history clearing and keep-alive start off. Orientation starts at -1, and strings
         * start empty rather than null.
         */
        public WebViewOptions() {
            this.code = 0;
            this.tag = "";
            this.showTitle = false;
            this.allowCache = true;
            this.showProgress = true;
            this.allowZoom = true;
            this.allowJs = false;
            this.allowShare = false;
            this.orientation = -1;
            this.fullScreen = false;
            this.hideNav = false;
            this.userAgent = "";
            this.clearHistory = false;
            this.keepAlive = false;
            this.referrer = "";
        }

        /**
         * Sets the same defaults as the no-argument constructor, except tag and showTitle, which
         * come from the caller. tag is stored as given, so a null argument leaves it null.
         */
        public WebViewOptions(String tag, boolean showTitle) {
            this.code = 0;
            this.tag = tag;
            this.showTitle = showTitle;
            this.showProgress = true;
            this.allowZoom = true;
            this.allowJs = false;
            this.allowCache = true;
            this.allowShare = false;
            this.orientation = -1;
            this.fullScreen = false;
            this.hideNav = false;
            this.userAgent = "";
            this.clearHistory = false;
            this.keepAlive = false;
            this.referrer = "";
        }
    }

    /** How WebPageLauncher opens the web container. flags 0 means NEW_TASK. */
    class WebViewConfig {
        /**
         * Only showNavigationBar and showStatusBar start true and orientation starts at -1 through
         * field initializers. Every other field keeps its Java default of false, 0 or null.
         */
        public int flags;
        public String title;
        public boolean showRightBtn;
        public boolean showNavigationBar = true;
        public boolean hideLoading;
        public boolean showStatusBar = true;
        public boolean hideHead;
        public boolean unusedTitle;
        public int orientation = -1;
        public boolean forbiddenHardback;
        public boolean disableScreenshotListen;
        public boolean showLeftClose;
        public int advanceStrategy;
        public String uaAppend;
        public boolean noInterceptNotDomainWhiteList;
    }

    /** The comment a web page is opened for. */
    class WebCommentInfo {
        /**
         * There is no constructor, so every field starts at its Java default of 0, null or false.
         */
        public int pageType;
        public String pageSource;
        public String commentContent;
        public boolean fiveStarComment;
        public String teacherNumber;
    }

    /**
     * 打开Web
     */
    @Deprecated
    void openWebLegacy(Context from, String url, WebViewOptions webViewOptions, WebJsParams webJsParams);

    /**
     * 打开Web
     *
     * @param from
     * @param url
     * @param webViewOptions
     * @param webParamsData
     */
    @Deprecated
    void openWebLegacyAlt(Context from, String url, WebViewOptions webViewOptions, WebJsParams webParamsData);

    /**
     * 打开Web
     */
    void openWebView(Context from, String url, WebViewOptions webViewOptions, WebJsParams webParamsData);

    /**
     * 打开Web
     */
    @Deprecated
    void openWebLegacyOld(Context from, String url, WebViewOptions webViewOptions, WebJsParams webJsParams);

    /**
     * openWebFromActivity
     *
     * @param activity
     * @param url
     * @param title
     * @param showShare
     */
    void openWebFromActivity(Activity activity, @Nullable String url, @Nullable String title, boolean showShare);

    boolean isWebUrlValid(String page);
}
