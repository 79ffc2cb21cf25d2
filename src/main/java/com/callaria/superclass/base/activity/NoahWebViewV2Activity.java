package com.callaria.superclass.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The in-app web container: a WebView that loads the URL it is started with. */
@Route(path = "/web/NoahWebViewV2Activity")
public class NoahWebViewV2Activity extends AppCompatActivity {
    public static final String BUNDLE_CUSTOM_WEBKIT_URL = "BUNDLE_CUSTOM_WEBKIT_URL";
    public static final String BUNDLE_CUSTOM_WEBKIT_TITLE = "BUNDLE_CUSTOM_WEBKIT_TITLE";

    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String title = getIntent().getStringExtra(BUNDLE_CUSTOM_WEBKIT_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        String url = getIntent().getStringExtra(BUNDLE_CUSTOM_WEBKIT_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
