/*
 * Home-screen presenter that sends its requests through the injected DataManager and reports
 * results to the attached MainContract.View2. Three methods start network calls through the base
 * class's subscribe helper, and each ApiObserver is tagged with the same endpoint path it calls.
 * loadBanners makes no network call. It only records a device identifier when none is stored yet.
 */
package com.melviria.plateset.h.home;

import android.text.TextUtils;

import com.melviria.plateset.app.App;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract.main.MainContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.AppUpdateBean;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.UrlBean;
import com.melviria.plateset.util.AndroidUtils;
import com.melviria.plateset.util.PrefsUtils;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter2<MainContract.View2> implements MainContract.Presenter {

    private DataManager dataManager;

    @Inject
    public HomePresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void checkUpdate() {
        // Asks the homePage/homeStart endpoint for a BannerBean and passes the result straight to
        // showBanner when onSuccess fires.
        subscribe(false, dataManager.getBanner("homePage/homeStart"), new ApiObserver<BannerBean>(view, "homePage/homeStart") {
            @Override
            public void onSuccess(BannerBean appUpdateBean) {
                HomePresenter.this.view.showBanner(appUpdateBean);
            }
        });
    }

    @Override
    public void loadBanners() {
        // Runs only while no IMEI is stored. The device id is then read once and written both to
        // DataManager and to the common prefs file, and an existing value is never overwritten.
        if (TextUtils.isEmpty(dataManager.getImei())) {
            String imei = AndroidUtils.getDeviceId(App.getContext());
            dataManager.saveImei(imei);
            PrefsUtils.putString2("file_common", "imei", imei);
        }
    }

    @Override
    public void loadHomeData() {
        // The URLs are saved before showLoadComplete is called, so when the view is told loading
        // is done the stored URLs are already in DataManager.
        subscribe(false, dataManager.getUrl("Other/appArticleUrl"), new ApiObserver<UrlBean>(view, "Other/appArticleUrl") {
            @Override
            public void onNext(UrlBean bean) {
                dataManager.saveUrls(bean);
                HomePresenter.this.view.showLoadComplete();
            }
        });
    }

    @Override
    public void loadUserInfo() {
        // Update data from homePage/update goes to showAppUpdate only after the base onNext has
        // run.
        subscribe(false, dataManager.getAppUpdate("homePage/update"), new ApiObserver<AppUpdateBean>(view, "homePage/update") {
            @Override
            public void onNext(AppUpdateBean appUpdateBean) {
                super.onNext(appUpdateBean);
                HomePresenter.this.view.showAppUpdate(appUpdateBean);
            }

            @Override
            public void onFailure(int code, Object o) {

            }
        });
    }

}
