/*
 * Pairs a presenter that offers an argument-less province-list load and a locate call on double
 * latitude and longitude with a view that accepts a province List and an AddressInfoBean.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.model.bean.AddressInfoBean;

import java.util.List;

public interface AddressLocateContract {

    interface View2 extends BaseView {
        void showProvinceList(List<AddrProvinceBean> list);
        void showAddressDetail(AddressInfoBean body);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadProvinceList();
        void locateAddress(double latitude, double longitude);
    }
}
