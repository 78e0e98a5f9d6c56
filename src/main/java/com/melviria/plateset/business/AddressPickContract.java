/*
 * Same province-list and AddressInfoBean callbacks as the locate view, plus finish, while the
 * presenter adds loadCurrentLocation and saveAddressPick.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.model.bean.AddressInfoBean;

import java.util.List;

public interface AddressPickContract {

    interface View2 extends BaseView {
        void finish();
        void showProvinceList(List<AddrProvinceBean> list);
        void showAddressDetail(AddressInfoBean body);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadProvinceList();
        void loadCurrentLocation();
        void locateAddress(double lat, double lng);
        /**
         * Takes the position as one latLng string, unlike locateAddress with its two doubles, and
         * the address details in addrJson.
         */
        void saveAddressPick(String latLng, String provinceName, String cityName, String addrJson);
    }
}
