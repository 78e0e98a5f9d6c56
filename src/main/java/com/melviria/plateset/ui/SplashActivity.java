/*
 * Launch screen that leaves only when two independent flags are both true. dataReady is set in
 * showLogoutDone. adFinished is set when the cached ad is absent, its three-second countdown ends,
 * or the user taps skip or the ad. Each path calls showNoLogin, which then opens GuideActivity or
 * MainActivity and forwards any JPush extras. initView parses a notification-open payload from the
 * intent and reports it to JPush. initData starts the login check and the mine-info request, and
 * the showUserInfo view callback starts the ad display.
 */
package com.melviria.plateset.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.binding.SplashBinding;
import com.melviria.plateset.component.ImageLoader;
import com.melviria.plateset.contract.main.MineContract;
import com.melviria.plateset.h.home.SplashPresenter;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.network.JsonUtils;
import com.melviria.plateset.util.LogUtil;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.status.StatusBarUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页，展示广告并处理推送消息
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements MineContract.View2 {
    private static final String TAG = "OpenClickActivity";

    private SplashBinding binding;

    private Disposable adDisposable;

    /**
     * Volatile flags set by separate callbacks; showNoLogin navigates only after both are true, so
     * whichever path finishes last triggers the move.
     */
    private volatile boolean dataReady;
    private volatile boolean adFinished;

    /**
     * Raw n_extras string from the opened notification; when it is non-null, the next screen
     * receives it as a push.
     */
    private String pushExtras;

    /**
     * 进行JPush的消息解析
     */
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_ROM_TYPE = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    /**
     * Stops the countdown and nulls the handle, so a second call from onClick or onDestroy does
     * nothing.
     */
    private void disposeAdTimer() {
        if (adDisposable != null) {
            adDisposable.dispose();
            adDisposable = null;
        }
    }

    /**
     * 解析推送
     */
    private void parsePushMessage() {
        String data = null;

        // The payload comes from the intent's data URI first, and from the JMessageExtra extra
        // only when the URI is absent or empty.
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }

        String debugMsg = "msg content is " + data;
        // With no payload, pushExtras stays null and the launch is treated as a normal one.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        String messageID;
        byte channelType;
        String title;
        String content;

        JSONObject jsonObject_message;
        // Invalid JSON skips the report and leaves pushExtras unset.
        try {
            jsonObject_message = new JSONObject(data);
            messageID = jsonObject_message.optString(KEY_MSG_ID);
            // optInt gives 0 for a missing rom_type, and the value is narrowed to a byte before
            // being reported.
            channelType = (byte) jsonObject_message.optInt(KEY_ROM_TYPE);
            title = jsonObject_message.optString(KEY_TITLE);
            content = jsonObject_message.optString(KEY_CONTENT);
            // optString returns an empty string for a missing key, so any parsed payload makes
            // pushExtras non-null.
            pushExtras = jsonObject_message.optString(KEY_EXTRAS);

            StringBuilder sb = new StringBuilder();
            sb.append("msgId:").append(String.valueOf(messageID)).append("\n");
            sb.append("title:").append(String.valueOf(title)).append("\n");
            sb.append("content:").append(String.valueOf(content)).append("\n");
            sb.append("extras:").append(String.valueOf(pushExtras)).append("\n");
            sb.append("platform:");

            //上报通知打开事件
            JPushInterface.reportNotificationOpened(this, messageID, channelType, data);
        } catch (JSONException e) {
            //忽略无法解析的推送数据
        }
    }

    @Override
    protected void initData() {
        // The login check and the mine-info request run independently; navigation waits on both
        // flags, not on call order.
        checkLoginAndNavigate();

        presenter.loadMineInfo();
    }

    @Override
    protected void inject() {
        createActivityComponent().injectSplash(this);
    }

    @Override
    public void showUserInfo() {
        //展示缓存的启动页广告，没有广告时直接视为广告结束
        String jsonAd = PrefsUtils.getString2("file_ad", "ad_img");
        LogUtil.log("sl_http启动页广告:" + jsonAd);
        // A missing or unreadable cached ad counts as already shown, so only dataReady still holds
        // navigation back.
        if (TextUtils.isEmpty(jsonAd)) {
            adFinished = true;
            showNoLogin();
            return;
        }

        BannerBean bean = JsonUtils.fromJson(jsonAd, BannerBean.class);
        if (bean == null) {
            adFinished = true;
            showNoLogin();
            return;
        }

        // The label starts at 3 to match the countdown below.
        binding.countText.setText("跳过3S");
        binding.adGroup.setVisibility(View.VISIBLE);
        ImageLoader.loadCacheImage(this, bean.getImgurlText(), binding.adImage);

        //倒计时3秒，结束后视为广告展示完成
        adDisposable = Observable.intervalRange(1, 3, 1, 1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        int remaining = (int) (3 - aLong);
                        if (remaining <= 0) {
                            adFinished = true;
                            showNoLogin();
                        } else {
                            binding.countText.setText(String.format("跳过%dS", remaining));
                        }
                    }
                });
    }

    @Override
    public void initView() {
        binding = SplashBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        StatusBarUtils.setImmersiveStatusBar(this, true);

        //解析推送消息
        parsePushMessage();

        // Both the countdown label and the ad image send their taps to onClick.
        binding.countText.setOnClickListener(this);
        binding.adImage.setOnClickListener(this);
    }

    //没有登录凭证时直接标记完成，否则交给presenter处理
    public void checkLoginAndNavigate() {
        // An empty stored token marks data ready at once. With a token, the presenter's logout
        // runs, and navigation waits until showLogoutDone is called.
        String token = PrefsUtils.getString2("file_user_info", "user_info_token");
        if (TextUtils.isEmpty(token)) {
            showLogoutDone();
        } else {
            presenter.logout();
        }
    }

    @Override
    public void showLogoutDone() {
        dataReady = true;
        showNoLogin();
    }

    @Override
    public void showNoLogin() {
        if (!dataReady)
            return;

        if (!adFinished)
            return;

        Intent intent = new Intent();
        // 未看过当前版本的引导页时先进入引导页，引导页结束后再进首页
        boolean guideSeen = PrefsUtils.getInt2("file_common", "guide_version") >= GuideActivity.GUIDE_VERSION;
        // With GUIDE_VERSION 1, a stored value of 1 goes to MainActivity, and anything lower goes
        // to GuideActivity.
        intent.setClass(this, guideSeen ? MainActivity.class : GuideActivity.class);

        //传递消息Bundle
        if (pushExtras != null) {
            // Uses the same is_push flag and cn.jpush.android.EXTRA key that
            // MainActivity.handlePushIntent reads.
            intent.putExtra("is_push", true);

            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.EXTRA", pushExtras);
            intent.putExtras(bundle);
        }

        startActivity(intent);
        finish();

        //淡入淡出过渡
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Tapping the ad ends the wait as skip does, and it also stores ad_click so that
        // MainActivity.initData opens the cached ad.
        if (viewId == R.id.iv_ad) {
            adFinished = true;
            disposeAdTimer();

            //标记广告被点击，由首页打开广告
            PrefsUtils.putBoolean2("file_ad", "ad_click", true);
            showNoLogin();
        } else if (viewId == R.id.tv_count_time) {
            adFinished = true;
            disposeAdTimer();
            showNoLogin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no tick updates the label or calls showNoLogin after the
        // screen is gone.
        disposeAdTimer();
    }
}
