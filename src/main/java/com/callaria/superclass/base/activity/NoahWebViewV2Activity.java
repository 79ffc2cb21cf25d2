/*
 * Hosts a single WebView whose page talks to native code through a NoahBridge holding the hybrid
 * plugins, and implements HybridContext so that those plugins can reach the activity. onCreate
 * reads the launch extras, builds the WebView and a centred progress bar inside a FrameLayout,
 * registers the plugins and the EventBus subscription, then loads the start URL. Plugins post
 * Messages to the main-thread handler and hand over a share callback or an exercise number, which
 * onResume settles. They route permission requests through setPermissionManager and
 * onRequestPermissionsResult, and name the JavaScript function that onWechatAuth calls. onDestroy
 * undoes the EventBus registration and tears down the bridge and the WebView.
 */
package com.callaria.superclass.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callaria.noah.NoahBridge;
import com.callaria.superclass.account.WechatAuthEvent;
import com.callaria.noah.plugin.PluginCallback;
import com.callaria.noah.plugin.PluginResult;
import com.callaria.superclass.base.dialog.HyDialogUtils;
import com.callaria.superclass.base.permission.PermissionsEntity;
import com.callaria.superclass.hybrid.HybridContext;
import com.callaria.superclass.hybrid.plugins.GtPagePlugin;
import com.callaria.superclass.hybrid.plugins.GtStudyPlugin;
import com.callaria.superclass.hybrid.plugins.HybridStudyPlugin;
import com.callaria.superclass.hybrid.plugins.OnErrorPlugin;
import com.callaria.superclass.hybrid.plugins.PagePlugin;
import com.callaria.superclass.hybrid.plugins.ShareJsPlugin;
import com.callaria.superclass.hybrid.plugins.SharePlugin;
import com.callaria.superclass.hybrid.plugins.WechatPlugin;
import com.callaria.superclass.router.service.IShareService;
import com.callaria.superclass.ui.toast.ToastManager;
import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The in-app web container: a WebView that loads the URL it is started with, under the launch options of
 * WebPageLauncher that touch this screen (orientation, status bar, user agent suffix, back key, loading view).
 */
@Route(path = "/web/NoahWebViewV2Activity")
public class NoahWebViewV2Activity extends AppCompatActivity implements HybridContext {
    /**
     * Intent extra keys for the start URL and the window title. Both are optional: an empty URL
     * leaves the WebView blank, and an empty title keeps the default.
     */
    public static final String BUNDLE_CUSTOM_WEBKIT_URL = "BUNDLE_CUSTOM_WEBKIT_URL";
    public static final String BUNDLE_CUSTOM_WEBKIT_TITLE = "BUNDLE_CUSTOM_WEBKIT_TITLE";
    /** The link that the page's native share panel shares. */
    public static final String BUNDLE_SHARE_URL = "BUNDLE_SHARE_URL";

    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A value of -1, which is also what an absent extra yields, skips the call and keeps the
        // orientation the activity already has.
        int orientation = intent.getIntExtra("BUNDLE_ORIENTATION", -1);
        if (orientation != -1) {
            setRequestedOrientation(orientation);
        }
        // The status bar stays unless the extra is explicitly false, in which case FLAG_FULLSCREEN
        // hides it.
        if (!intent.getBooleanExtra("BUNDLE_SHOW_STATUS_BAR", true)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        forbiddenHardback = intent.getBooleanExtra("BUNDLE_IS_FORBIDDEN_HARDBACK", false);
        hideLoading = intent.getBooleanExtra("BUNDLE_HIDE_LOADING", false);
        webView = new WebView(this);
        // JavaScript must be enabled for the page's scripts to run.
        webView.getSettings().setJavaScriptEnabled(true);
        String uaAppend = intent.getStringExtra("uaAppend");
        if (!TextUtils.isEmpty(uaAppend)) {
            // The suffix is appended after a single space to the WebView's default string. For
            // example, a suffix "app" gives "<default UA> app".
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + " " + uaAppend);
        }
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to an external browser.
        webView.setWebViewClient(new WebViewClient());
        // registerPlugins creates bridge. onActivityResult and onDestroy dereference it without a
        // null check, so this call must run in every onCreate.
        registerPlugins(webView);
        // This registration is paired with the unregister in onDestroy; without it, onWechatAuth
        // never receives events.
        EventBus.getDefault().register(this);
        loadingView = new ProgressBar(this);
        // The spinner stays hidden until a plugin calls showPageLoadingView.
        loadingView.setVisibility(View.GONE);
        FrameLayout content = new FrameLayout(this);
        content.addView(webView);
        content.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(content);
        String title = getIntent().getStringExtra(BUNDLE_CUSTOM_WEBKIT_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        String url = getIntent().getStringExtra(BUNDLE_CUSTOM_WEBKIT_URL);
        // Stored even when empty, so getOriginUrl reports the URL the screen was launched with
        // rather than the page currently shown.
        originUrl = url;
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops WeChat events from reaching the WebView while it is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        bridge.onDestroy();
        webView.destroy();
        super.onDestroy();
    }

    /**
     * The handler is bound to the main looper, so messages posted from any thread are handled on
     * the UI thread, where toasts and navigation are allowed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            handleHostMessage(msg);
        }
    };
    private NoahBridge bridge;
    protected ProgressBar loadingView;
    private String originUrl;
    /**
     * Launch options, read once in onCreate and consulted by onBackPressed and
     * showPageLoadingView.
     */
    private boolean forbiddenHardback;
    private boolean hideLoading;
    /**
     * Name of the page's JavaScript function that receives the WeChat auth code; it stays null
     * until setAuthFuncName is called.
     */
    private String authFuncName;
    /**
     * A share call waiting for the user to come back; onResume answers it and then clears it.
     */
    private PluginCallback shareCallback;
    private String exerciseEverydayNumber;
    /**
     * The permission request currently waiting for the system dialog. Only one is tracked, so a
     * new request replaces one that is still unanswered.
     */
    private PermissionsEntity pendingPermission;

    /** The plugins under their JS names; of two for one name, the fuller first. */
    private void registerPlugins(WebView webView) {
        // Both share plugins receive the same link, which is null when the extra is absent.
        String shareUrl = getIntent().getStringExtra(BUNDLE_SHARE_URL);
        bridge = new NoahBridge(webView);
        bridge.register(new GtPagePlugin(this));
        bridge.register(new PagePlugin(this));
        bridge.register(new GtStudyPlugin(this));
        bridge.register(new HybridStudyPlugin(this));
        bridge.register(new ShareJsPlugin(this, shareUrl));
        bridge.register(new SharePlugin(this, shareUrl));
        bridge.register(new WechatPlugin(this));
        bridge.register(new OnErrorPlugin(this));
    }

    /** 13: the page's error code; 15: the share panel for a share JSON; 16/17: an image was saved or not. */
    private void handleHostMessage(Message msg) {
        switch (msg.what) {
            case 13:
                // arg1 carries the error code, which is shown inside the toast text.
                ToastManager.getInstance().show(this, "页面出错了（" + msg.arg1 + "）");
                break;
            case 15:
                // The share service is looked up by its route on each message; if nothing provides
                // it, the message is dropped without feedback.
                IShareService shareService = (IShareService) ARouter.getInstance().build("/study/share/service").navigation(this);
                if (shareService != null) {
                    shareService.shareFromActivity(this, (String) msg.obj);
                }
                break;
            case 16:
                ToastManager.getInstance().show(this, "图片已保存到相册");
                break;
            case 17:
                ToastManager.getInstance().show(this, "图片保存失败");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from the share screen: the page's share call ends, and a shared daily exercise gets its dialog
        if (shareCallback != null) {
            // The call is answered with an OK status and no payload. Nulling the field afterwards
            // ensures one answer per share call across later resumes.
            shareCallback.sendPluginResult(new PluginResult(PluginResult.Status.OK));
            shareCallback = null;
        }
        if (exerciseEverydayNumber != null) {
            // The field is cleared before the dialog is shown, so a later resume does not show the
            // dialog again.
            exerciseEverydayNumber = null;
            HyDialogUtils.exerciseEverydayDialog(this);
        }
    }

    @Override
    public void onBackPressed() {
        // When the launch forbade the hardware back key, the press is swallowed and the page
        // stays.
        if (!forbiddenHardback) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that plugins which started another activity receive its result.
        bridge.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsEntity entity = pendingPermission;
        // Results with a different request code, or results arriving with no pending request, are
        // ignored.
        if (entity == null || entity.requestCode != requestCode) {
            return;
        }
        pendingPermission = null;
        // An empty result array, which the platform returns when the request is interrupted,
        // counts as refused. Otherwise every entry must be granted; for example, {GRANTED, DENIED}
        // gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answerPermission(entity, granted);
    }

    private static void answerPermission(PermissionsEntity entity, boolean granted) {
        // A request without a callback gets no answer.
        if (entity.callBack == null) {
            return;
        }
        if (granted) {
            entity.callBack.onPermissionGainedSuccess(entity.requestCode);
        } else {
            entity.callBack.onPermissionGainedFailed(entity.requestCode);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public String getOriginUrl() {
        return originUrl;
    }

    @Override
    public void showPageLoadingView() {
        // The BUNDLE_HIDE_LOADING launch option suppresses the spinner, while hidePageLoadingView
        // hides it in every case.
        if (!hideLoading) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hidePageLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void loadNewPage(String url, HashMap<String, String> headers, boolean clearHistory) {
        // The headers are sent only with this load. With clearHistory set, the back list is
        // cleared right after the load is started.
        webView.loadUrl(url, headers);
        if (clearHistory) {
            webView.clearHistory();
        }
    }

    @Override
    public void setPermissionManager(PermissionsEntity permissionsEntity) {
        // The flag starts true and each check is ANDed in, so only a fully granted set skips the
        // dialog. An empty permissions array counts as granted and is answered with success at
        // once.
        boolean granted = true;
        for (String permission : permissionsEntity.permissions) {
            granted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            answerPermission(permissionsEntity, true);
        } else {
            // Stored so that onRequestPermissionsResult can match the request code and answer the
            // same callback.
            pendingPermission = permissionsEntity;
            ActivityCompat.requestPermissions(this, permissionsEntity.permissions, permissionsEntity.requestCode);
        }
    }

    @Override
    public void setCallbackContext(PluginCallback callback) {
        shareCallback = callback;
    }

    @Override
    public void setExerciseEverydayNumber(String clazzNumber) {
        // onResume reads and clears this value, then shows the daily exercise dialog.
        exerciseEverydayNumber = clazzNumber;
    }

    /** WeChat authorized the app for the page's bindWeChat: its callback gets the code. */
    @Subscribe
    public void onWechatAuth(WechatAuthEvent event) {
        if (!TextUtils.isEmpty(authFuncName)) {
            // Loads a javascript: URL of the form func("code"), calling the named function with
            // the code as a string argument. With no function name set, the event is ignored.
            webView.loadUrl("javascript:" + authFuncName + "(\"" + event.code + "\")");
        }
    }

    @Override
    public void setAuthFuncName(String funcName) {
        authFuncName = funcName;
    }
}
