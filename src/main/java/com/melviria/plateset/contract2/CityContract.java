/*
 * Defines the city-picker MVP contract, where the Presenter handles two permission requests, one
 * taking an RxPermissions instance, and loads the city list, while View2 gets a grant signal, a
 * CityListBean and a list position.
 */
package com.melviria.plateset.contract2;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.CityListBean;

public interface CityContract {
    interface View2 extends BaseView {
        void onPermissionsGranted();

        void showCityList(CityListBean data);

        void showCityPosition(int position);
    }

    interface Presenter extends BasePresenter<View2> {
        void requestPermissions(RxPermissions rxPermissions);

        void requestLocationPermission();

        void loadCityList();
    }
}
