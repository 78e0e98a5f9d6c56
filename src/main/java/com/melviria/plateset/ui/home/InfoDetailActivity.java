/*
 * Shows one news item: initView reads the id passed to start, the presenter loads the detail, and
 * showNewsDetail fills the counters and loads the item's jump URL into a WebView built in code.
 * Taps on the share icon and the like and favor labels go through onClick to presenter requests.
 * The presenter answers through the View2 callbacks, which toast the outcome and update a label's
 * selected state and count. Sharing takes two steps: showShare stores the ShareBean and opens a
 * ShareDialog, and the dialog's onShare callback builds a web share from that bean and sends it
 * with the Umeng ShareAction.
 */
package com.melviria.plateset.ui.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.melviria.plateset.R;
import com.melviria.plateset.contract2.NewsDetailContract;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.ActivityInfoDetailBinding;
import com.melviria.plateset.presenter2.NewsPresenter;
import com.melviria.plateset.model.bean.LikeBean;
import com.melviria.plateset.model.bean.NewsInfoBean;
import com.melviria.plateset.model.bean.ShareBean;
import com.melviria.plateset.ui.view.dialog.ShareDialog;
import com.melviria.plateset.ui.web.CustomWebView;
import com.melviria.plateset.util.ToastUtils;
import com.melviria.plateset.util.UserSessionUtils;

public class InfoDetailActivity extends BaseActivity<NewsPresenter> implements NewsDetailContract.View2, ShareDialog.ShareListener {

    private ActivityInfoDetailBinding binding;
    /**
     * Created in initWebView rather than inflated, so it stays null until initView has run.
     */
    CustomWebView webView;
    private ProgressDialog progressDialog;

    private String newsId;

    /**
     * Set only by showShare and read by shareToPlatform; the dialog opens only after the
     * assignment, so onShare sees the bean from the latest showShare call.
     */
    private ShareBean shareBean;

    /**
     * 显示webview
     */
    private void initWebView() {
        // The view is added to binding.layoutWeb at the end, so binding must already be inflated;
        // initView calls this after setContentView.
        webView = new CustomWebView(this);
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.initWebSettings(webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The failing page is replaced with a blank one instead of being left in the view.
                view.loadUrl("about:blank");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return super.shouldOverrideUrlLoading(view, request);
            }

        });
        binding.layoutWeb.addView(webView);
    }

    /**
     * Each result callback closes progressDialog; onStart shows it and also schedules a close 3000
     * ms later, so the dialog goes away after 3 s even if no result has arrived yet.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToastText("取消了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToastText("失败");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToastText("成功了");
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(progressDialog);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    SocializeUtils.safeCloseDialog(progressDialog);
                }
            }, 3000);
        }

    };

    public static void start(Context context, String news_id) {
        // A null or empty id returns without launching, so start never opens the screen without a
        // news_id extra.
        if (TextUtils.isEmpty(news_id)) {
            return;
        }
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra("news_id", news_id);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showNewsDetail(NewsInfoBean data) {
        binding.tvBrowse.setText(data.getReadNum());
        binding.tvLike.setText(data.getSumLike());
        // A flag of 1 marks the label selected and any other value unselects it; the favor flag
        // below follows the same rule.
        binding.tvLike.setSelected(data.getIsLike() == 1);
        binding.tvFavor.setText(data.getSumCollection());
        binding.tvFavor.setSelected(data.getIsCollection() == 1);
        String url = data.getJumpUrl();
        webView.loadUrl(url);
    }

    @Override
    public void showShare(ShareBean data) {
        // A null answer leaves shareBean as it was and opens no dialog.
        if (data == null) {
            return;
        }
        shareBean = data;
        ShareDialog dialog = ShareDialog.newInstance();
        // This activity is the dialog's ShareListener, so picking a platform leads to onShare and
        // then shareToPlatform.
        dialog.setListener(this);
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showLike(LikeBean bean) {
        if (bean == null) {
            return;
        }
        // Status 1 selects the label and toasts the success text; any other status unselects it
        // and toasts the cancel text. Either way the bean's count replaces the shown one.
        int status = bean.getStatus();
        ToastUtils.showToastText(status == 1 ? "收藏成功" : "取消收藏");
        binding.tvFavor.setSelected(status == 1);
        binding.tvFavor.setText(bean.getNum());
    }

    @Override
    public void showCancelLike(LikeBean bean) {
        if (bean == null) {
            return;
        }
        // Same status rule as showLike: 1 selects the label, anything else unselects it.
        int status = bean.getStatus();
        ToastUtils.showToastText(status == 1 ? "点赞成功" : "取消点赞");
        binding.tvLike.setSelected(status == 1);
        binding.tvLike.setText(bean.getNum());
    }

    @Override
    public void onShare(SHARE_MEDIA shareMedia) {
        shareToPlatform(shareMedia);
    }

    private void shareToPlatform(SHARE_MEDIA shareMedia) {
        // Builds the web share from the bean stored by showShare, using its URL, title,
        // description and image URL text; progress and outcome come back through shareListener.
        UMWeb umWeb = new UMWeb(shareBean.getShareUrl());
        umWeb.setTitle(shareBean.getTitle());
        umWeb.setDescription(shareBean.getDesc());
        umWeb.setThumb(new UMImage(this, shareBean.getImgurlText()));
        new ShareAction(this).withMedia(umWeb)
                .setPlatform(shareMedia)
                .setCallback(shareListener).share();
    }

    @Override
    protected void inject() {
        createActivityComponent().injectInfoDetail(InfoDetailActivity.this);
    }

    @Override
    public void initView() {
        super.initView();
        // Inflated first because initWebView and the click wiring below read its views.
        binding = ActivityInfoDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        newsId = getIntent().getStringExtra("news_id");
        // The dialog must exist before any share callback tries to show or close it.
        progressDialog = new ProgressDialog(this);
        binding.tvFavor.setOnClickListener(this);
        binding.tvLike.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        initWebView();
        // Requested only after the WebView exists, since showNewsDetail loads the URL into it.
        presenter.loadNewsDetail(newsId);
    }

    @Override
    public void onClick(View v) {
        // The like and favor branches check login first and send nothing when checkLoginOrRedirect
        // returns false; the share icon branch sends its request without that check.
        int id = v.getId();
        if (id == R.id.iv_share) {
            presenter.requestCancelLike(newsId);
        } else if (id == R.id.tv_like) {
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            presenter.requestLike(newsId);
        } else if (id == R.id.tv_favor) {
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }
            presenter.requestShare(newsId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView is assigned in initView, so this expects initView to have run before the
        // activity is destroyed.
        webView.stopLoading();
    }
}
