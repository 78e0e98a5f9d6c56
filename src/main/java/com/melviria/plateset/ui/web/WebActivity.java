/*
 * Full-screen page that loads the url passed through start into a WebView, which initView creates
 * and adds to layoutWeb. A chrome client drives the progress bar and copies each page title into
 * the activity title. The back key and goBack step back through the page history and finish only
 * when none is left. The close button always finishes at once. releaseResources detaches and
 * destroys the WebView.
 */
package com.melviria.plateset.ui.web;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.WebActivityBinding;
import com.melviria.plateset.contract.main.SettingsContract;
import com.melviria.plateset.h.home.ProfilePresenter;

/**
 * 网页页面：显示传入的地址，标题栏显示网页标题，返回键先在网页内后退
 */
public class WebActivity extends BaseActivity<ProfilePresenter> implements SettingsContract.View2 {
    private WebActivityBinding binding;
    private CustomWebView webView;

    /**
     * The url travels as the url extra, which initView reads when loading.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        createActivityComponent().injectWeb(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding = WebActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        webView = new CustomWebView(this);
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.initWebSettings(webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar shows while a page loads and hides at 100, the last progress value.
                binding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        });
        // Links open inside this screen instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        // The view is added in code, so the binding has no field for it and releaseResources must
        // remove it by reference.
        binding.layoutWeb.addView(webView);
        binding.toolbarWeb.tvClose.setOnClickListener(this);

        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onClick(View view) {
        // Close ends the screen even when the page has history, unlike the back key.
        if (view.getId() == R.id.tv_close) {
            finish();
        }
    }

    @Override
    protected void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    protected void releaseResources() {
        // Removed from its parent first so the view is detached before destroy tears it down.
        binding.layoutWeb.removeView(webView);
        webView.destroy();
    }
}
