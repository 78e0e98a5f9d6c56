/*
 * Splash presenter. loadMineInfo waits one second on a timer and then calls showUserInfo on the
 * view. logout performs a silent login with the phone and user id stored in the user-info prefs
 * file and saves any user info that comes back. Both subscriptions go through the base presenter's
 * helpers, addSubscription and subscribe.
 */
package com.melviria.plateset.h.home;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract.main.MineContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.UserIndexBean;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.RxUtils;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.core.Flowable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter2<MineContract.View2> implements MineContract.Presenter {

    /**
     * Delay before showUserInfo, in milliseconds: 1_000 gives one second.
     */
    private static final int DELAY_MILLIS = 1_000;

    private DataManager dataManager;

    @Inject
    public SplashPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    private void showAfterDelay() {
        // Flowable.timer emits a single value after the delay. applySchedulers is composed in
        // before subscribing, and the resulting Disposable is handed to addSubscription so the
        // base class holds it.
        addSubscription(false,
            Flowable.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        view.showUserInfo();
                    }
                }));
    }

    @Override
    public void loadMineInfo() {
        showAfterDelay();
    }

    @Override
    public void logout() {
        Map<String, Object> map = new HashMap<>();
        // Both values come from the same prefs file, so they reflect whatever the last saved login
        // wrote there.
        map.put("phone",PrefsUtils.getString2("file_user_info", "user_info_tel"));
        map.put("user_id",PrefsUtils.getString2("file_user_info", "user_info_user_id"));
        subscribe(false, dataManager.getUserIndex("Login/silenceLogin", map), new ApiObserver<UserIndexBean>(view, "Login/silenceLogin") {
            @Override
            public void onFinished() {
                super.onFinished();
                SplashPresenter.this.view.showLogoutDone();
            }

            @Override
            public void onSuccess(UserIndexBean userIndexBean) {
                // A null bean returns early, so no empty user info is saved.
                if (userIndexBean == null) {
                    return;
                }
                //保存用户信息
                dataManager.saveUserInfo(userIndexBean);
            }
        });
    }

}
