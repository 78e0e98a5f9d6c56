/*
 * Province list, city lookup by province id, locating from coordinates and an address save, while
 * the view accepts a province List, an AddressInfoBean and a bare success callback.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.model.bean.AddressInfoBean;

import java.util.List;

public interface ProvinceAddressContract {

    interface View2 extends BaseView {
        void onOperationSuccess();
        void showProvinceList(List<AddrProvinceBean> list);
        void showAddressDetail(AddressInfoBean body);
    }

    interface Presenter extends  BasePresenter<View2> {
        void loadProvinceList();
        void loadCityByProvince(String id);
        void locateAddress(double latitude, double longitude);
        /**
         * Coordinates come in as Strings here but as doubles in locateAddress, so a caller
         * converts, for example 31.5 to "31.5".
         */
        void saveAddressDetail(String lat, String lng, String address, int provinceId, String provinceName);
    }
}
