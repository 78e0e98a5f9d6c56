/*
 * Serves the main screen with three jobs: a city list load, a notice check that yields a red-dot
 * value, and a runtime request for coarse location, fine location and phone state.
 * requestLocationPermission runs the city list request, and loadCityList runs the notice check.
 * The permission stream is kept through addSubscription, and only a granted result reaches the
 * view.
 */
package com.melviria.plateset.presenter2;

import android.Manifest;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.CityContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.CityListBean;
import com.melviria.plateset.network.JsonUtils;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter2<CityContract.View2> implements CityContract.Presenter {
    public DataManager dataManager;

    @Inject
    public MainPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Only true calls onPermissionsGranted; false does nothing, so a denial gives the view no
     * callback. The throws clause lets this be called from the RxJava consumer lambda, whose
     * accept may throw.
     */
    private void handlePermissionResult(Boolean aBoolean) throws Throwable {
        if (aBoolean) {
            //授权成功
            view.onPermissionsGranted();
        }
    }

    @Override
    public void requestLocationPermission() {
        // Sends no parameters and passes the city list to showCityList.
        subscribe(dataManager.getCityList("Zone/cityListChange"), new ApiObserver<CityListBean>(view, "Zone/cityListChange") {
            @Override
            public void onNext(CityListBean cityListBean) {
                view.showCityList(cityListBean);
            }
        });
    }

    @Override
    public void loadCityList() {
        subscribe(dataManager.getRawObject("other/noticeRead"), new ApiObserver<Object>(view, "other/noticeRead") {
            @Override
            public void onNext(Object array) {
                //消息提示红点
                view.showCityPosition(JsonUtils.getIntFromObject(array, "red_dot"));
            }
        });
    }

    @Override
    public void requestPermissions(RxPermissions rxPermissions) {
        // RxPermissions emits a single Boolean for the whole set, which is true only when all
        // three permissions are granted.
        addSubscription(false, rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
            handlePermissionResult(aBoolean);
        }));
    }
}
