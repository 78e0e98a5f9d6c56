/*
 * A WebView built in code; initWebSettings configures whichever WebView it is passed, and
 * WebActivity passes the view itself.
 */
package com.melviria.plateset.ui.web;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 页面里按需创建的 WebView，initWebSettings 打开脚本、本地存储和自适应屏幕
 */
public class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }

    public void initWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets an https page load some http content, such as images.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
