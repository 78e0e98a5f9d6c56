/*
 * Handles app update checks and account exit for a SettingsContract2.HomeView. checkUpdate fetches
 * update data and passes it to showUpdateDialog. shutDownAccount and logOut each call a different
 * user endpoint with no parameters. When a result arrives, both show a toast and call
 * onAccountExit, so the view handles both exits through the same method.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.AppUpdateBean;
import com.melviria.plateset.business.SettingsContract2;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter2<SettingsContract2.HomeView> implements SettingsContract2.HomeContract {
    private DataManager dataManager;

    @Inject
    public HomePresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void checkUpdate() {
        String url = "homePage/update";
        subscribe(dataManager.getAppUpdate(url),
                new ApiObserver<AppUpdateBean>(view, url) {
                    @Override
                    public void onNext(AppUpdateBean o) {
                        // The base observer's onNext runs before the dialog is shown; the other
                        // two handlers in this file override onNext without calling it.
                        super.onNext(o);
                        view.showUpdateDialog(o);
                    }
                });
    }

    @Override
    public void shutDownAccount() {
        String url = "UserCenter/shutDownAccount";
        // getRawObject is given only the url, so this request carries no parameters built here.
        subscribe(dataManager.getRawObject(url),
                new ApiObserver<Object>(view, url) {
                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showToastText("注销成功");
                        view.onAccountExit();
                    }
                });
    }

    @Override
    public void logOut() {
        // Result handling matches shutDownAccount; only the endpoint and the toast text differ.
        String url = "User/loginOut";
        subscribe(dataManager.getRawObject(url),
                new ApiObserver<Object>(view, url) {
                    @Override
                    public void onNext(Object o) {
                        ToastUtils.showToastText("退出成功");
                        view.onAccountExit();
                    }
                });
    }

}
