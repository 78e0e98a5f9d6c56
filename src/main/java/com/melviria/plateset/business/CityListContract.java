/*
 * The presenter takes a provinceId and the view accepts a plain List of AddrCityBean rather than a
 * BaseListBean wrapper.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.AddrCityBean;

import java.util.List;

public interface CityListContract {

    interface View2 extends BaseView {
        void showCityList(List<AddrCityBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadCityList(String provinceId);
    }
}
