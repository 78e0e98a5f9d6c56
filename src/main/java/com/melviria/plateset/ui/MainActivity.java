/*
 * Hosts five bottom tabs, swaps their fragments in main_content, and wires the push, splash-ad,
 * update and privacy flows. initView builds the layout, shows HomeFragment and handles a launch
 * push intent. initData requests home data, an update check and user info, and opens a tapped
 * splash ad. It starts Umeng, JPush and Baidu Map only if agreement was stored. The presenter
 * callbacks showAppUpdate, showBanner and showLoadComplete drive the dialogs. onAgree starts the
 * same SDKs and posts bus code 31. onNewIntent routes a relaunch to login, a dialog, the home tab
 * or push handling.
 */
package com.melviria.plateset.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.umeng.commonsdk.UMConfigure;
import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.base.BaseActivity;
import com.melviria.plateset.base.BaseFragment2;
import com.melviria.plateset.binding.ActivityMainBinding;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.contract.main.MainContract;
import com.melviria.plateset.h.home.HomePresenter;
import com.melviria.plateset.model.bean.AppUpdateBean;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.PushBean;
import com.melviria.plateset.network.JsonUtils;
import com.melviria.plateset.ui.login.LoginActivity;
import com.melviria.plateset.ui.view.dialog.AppUpdateDialog;
import com.melviria.plateset.ui.view.dialog.PrivacyDialog;
import com.melviria.plateset.util.AppHelper;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.TabHighlighter;
import com.melviria.plateset.util.ToastUtils;
import com.melviria.plateset.util.UserSessionUtils;
import com.melviria.plateset.util.status.StatusBarUtils;
import com.melviria.plateset.util.status.StatusHelper;

import java.util.List;

public class MainActivity extends BaseActivity<HomePresenter>
        implements MainContract.View2, PrivacyDialog.Listener {
    private ActivityMainBinding binding;

    private static final String TAG = "PushMessageReceiver";

    /**
     * Id of the tab button currently marked selected; selectTab uses it to deselect the previous
     * one.
     */
    private int selectedTabId = R.id.r_btn_home;
    /**
     * Time of the last back press that showed the exit toast; it starts at zero, so the first
     * press always shows the toast.
     */
    private long lastBackPressTime;

    /**
     * Handles only intents flagged is_push. The cn.jpush.android.EXTRA string is parsed as a
     * PushBean, and a null result is dropped. isNewIntent is true only from onNewIntent, where a
     * type 4 push returns to the home tab instead of opening the push.
     */
    private void handlePushIntent(Intent intent, boolean isNewIntent) {
        if (intent.getBooleanExtra("is_push", false)) {
            Bundle bundle;
            if ((bundle = intent.getExtras()) != null) {
                PushBean pushBean = JsonUtils.fromJson(bundle.getString("cn.jpush.android.EXTRA"), PushBean.class);
                if (pushBean == null) {
                    return;
                }

                //新Intent中类型为4的推送直接回到首页
                if (isNewIntent && pushBean.getType() == 4) {
                    showHomeTab();
                } else {
                    AppHelper.openPush(this, pushBean);
                }
            }
        }
    }

    /**
     * Clicks the home button through TabHighlighter, then removes MineFragment so the Mine tab
     * builds a new instance the next time it is chosen.
     */
    private void showHomeTab() {
        final View homeButton = findViewById(R.id.r_btn_home);
        TabHighlighter.performClick(homeButton, this);
        removeMineFragment();
    }

    private void initBaiduMap() {
        //初始化百度地图SDK，传入ApplicationContext
        SDKInitializer.setAgreePrivacy(this, true);

        // Initialization failures are printed, and the activity carries on.
        try {
            SDKInitializer.initialize(App.getInstance().getApplicationContext());
        } catch (BaiduMapSDKException e) {
            e.printStackTrace();
        }
    }

    private void initJPush() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }

    private void initUmeng() {
        UMConfigure.init(this, 1, null);
    }

    private void removeMineFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Looked up by class simple name, the same tag that switchFragment uses when adding it.
        BaseFragment2 fragment = (BaseFragment2) fragmentManager.findFragmentByTag(MineFragment.class.getSimpleName());
        if (fragment != null) {
            transaction.remove(fragment);
            // Committed synchronously and even after state is saved, so a later switchFragment no
            // longer finds the old instance.
            transaction.commitNowAllowingStateLoss();
        }
    }

    private void selectTab(int btnId) {
        // Re-selecting the current tab leaves the buttons alone; onClick still calls
        // switchFragment afterwards.
        if (btnId == selectedTabId) {
            return;
        }

        findViewById(selectedTabId).setSelected(false);
        findViewById(btnId).setSelected(true);
        selectedTabId = btnId;
    }

    /**
     * 切换Fragment
     */
    private void switchFragment(Class<? extends BaseFragment2> cls, Bundle arguments) {
        // Announces the target fragment's simple name on the bus with code 5 before switching.
        RxBus.getInstance().postEvent(5, cls.getSimpleName());

        String tag = cls.getSimpleName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        BaseFragment2 currentFragment = (BaseFragment2) fragmentManager.findFragmentByTag(tag);
        List<Fragment> fragments = fragmentManager.getFragments();

        // Every fragment in the manager is hidden except the one with the target tag, which
        // receives the new arguments and is shown.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment == null)
                    continue;

                if (fragment == currentFragment) {
                    fragment.setArguments(arguments);
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
        }

        // The first visit to a tab creates the fragment reflectively, which needs a public
        // no-argument constructor; if creation fails, the error is printed and nothing is added.
        if (currentFragment == null) {
            try {
                currentFragment = (BaseFragment2) cls.newInstance();
                currentFragment.setArguments(arguments);
                transaction.add(R.id.main_content, currentFragment, tag);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // One commit applies all the hide, show and add steps together; allowing state loss lets a
        // switch happen after onSaveInstanceState.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
        //加载首页数据
        presenter.loadHomeData();

        //启动页广告被点击时打开广告
        boolean adClick = PrefsUtils.getBooleanWithDefault("file_ad", "ad_click", false);
        // The ad_click flag set by SplashActivity is cleared first, so a tap opens the ad at most
        // once even when the stored JSON is missing or unreadable.
        if (adClick) {
            PrefsUtils.putBoolean2("file_ad", "ad_click", false);

            //尝试读取广告Bean
            String jsonAd = PrefsUtils.getString2("file_ad", "ad_img");
            if (!TextUtils.isEmpty(jsonAd)) {
                BannerBean bean = JsonUtils.fromJson(jsonAd, BannerBean.class);
                if (bean != null) {
                    AppHelper.openBanner(this, bean);
                }
            }
        }

        //检查更新
        presenter.checkUpdate();
        presenter.loadUserInfo();

        //初始化友盟
        if (PrefsUtils.getBooleanWithDefault("file_common", "is_agree", false)) {
            // SDKs start here only for users who agreed earlier; first-time agreement starts them
            // from onAgree.
            initUmeng();
            initJPush();
            initBaiduMap();
        }
    }

    @Override
    protected void inject() {
        createActivityComponent().injectMain(this);
    }

    @Override
    public void initView() {
        binding = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        StatusBarUtils.setImmersiveStatusBar(this, true);

        //设置导航选中状态
        findViewById(R.id.r_btn_home).setSelected(true);

        //初始化时加载首页Frag
        switchFragment(HomeFragment.class, null);

        // All tab buttons send their clicks to this activity's onClick.
        binding.btnHome.setOnClickListener(this);
        binding.btnSupplier.setOnClickListener(this);
        binding.btnProcessor.setOnClickListener(this);
        binding.btnMarket.setOnClickListener(this);
        binding.btnMine.setOnClickListener(this);

        //处理来自JPush的Intent
        handlePushIntent(getIntent(), false);
    }

    @Override
    public void onAgree() {
        presenter.loadBanners();

        //初始化友盟
        initUmeng();

        //初始化JPush
        initJPush();

        initBaiduMap();

        // Posts bus code 31 once the SDKs have been started.
        RxBus.getInstance().postCode(31);
    }

    @Override
    public void onClick(View view) {
        int btnId = view.getId();
        if (btnId == R.id.r_btn_home) {
            StatusHelper.applyDarkStatusBar(this);

            selectTab(R.id.r_btn_home);
            switchFragment(HomeFragment.class, null);
        } else if (btnId == R.id.r_btn_supplier) {
            StatusHelper.applyDarkStatusBar(this);

            selectTab(R.id.r_btn_supplier);
            switchFragment(MaterialIndexFragment.class, null);
        } else if (btnId == R.id.r_btn_processor) {
            StatusHelper.applyDarkStatusBar(this);

            selectTab(R.id.r_btn_processor);
            switchFragment(MaterialIndexFragment2.class, null);
        } else if (btnId == R.id.r_btn_market) {
            StatusHelper.applyDarkStatusBar(this);

            selectTab(R.id.r_btn_market);
            switchFragment(MarketFragment.class, null);
        } else if (btnId == R.id.r_btn_mine) {
            // The Mine tab is entered only when the login check passes; otherwise the selected tab
            // and the status bar stay unchanged.
            if (!UserSessionUtils.checkLoginOrRedirect(this)) {
                return;
            }

            // Mine uses the light status bar style, and every other tab uses the dark one.
            StatusHelper.applyLightStatusBar(this);

            selectTab(R.id.r_btn_mine);
            switchFragment(MineFragment.class, null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Flags are checked in a fixed order: is_login_again, then is_single_sign_on, then
        // is_home. Only an intent with none of them falls through to push handling.
        super.onNewIntent(intent);
        //需要重新登录时打开登录页
        if (intent.getBooleanExtra("is_login_again", false)) {
            LoginActivity.launch(this);
        } else if (intent.getBooleanExtra("is_single_sign_on", false)) {
            DialogActivity.show(1, "");
        } else if (intent.getBooleanExtra("is_home", false)) {
            //回到首页
            showHomeTab();
        } else {
            handlePushIntent(intent, true);
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // A second press within 2000 ms of the toast exits. For example, presses at 10000 and
        // 11500 ms exit, while presses at 10000 and 12500 ms show the toast again and restart the
        // window.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtils.showToastText("再按一次返回键退出应用");
            lastBackPressTime = currentTime;
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void showAppUpdate(AppUpdateBean bean) {
        // A null bean shows no update dialog.
        if (bean == null) {
            return;
        }

        AppUpdateDialog.show(bean);
    }

    @Override
    public void showBanner(BannerBean bean) {
        if (bean == null) {
            // A null banner clears the cached ad. A non-null one is stored as JSON under
            // file_ad/ad_img, which SplashActivity and initData read.
            PrefsUtils.clearPrefs("file_ad");
            return;
        }

        PrefsUtils.putString2("file_ad", "ad_img", JsonUtils.toJsonString(bean));
    }

    @Override
    public void showLoadComplete() {
        // Once is_agree is stored, the privacy dialog is skipped. Otherwise it is shown each time
        // loading completes, with this activity as listener so that agreement reaches onAgree.
        if (PrefsUtils.getBooleanWithDefault("file_common", "is_agree", false)) {
            return;
        }

        PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.setListener(this);
        dialog.show();
    }
}
