/*
 * The presenter takes a cityId and the view accepts a plain List of AddrCountyBean, the city
 * contract's shape with cityId in place of provinceId.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.AddrCountyBean;

import java.util.List;

public interface CountyListContract {

    interface View2 extends BaseView {
        void showCountyList(List<AddrCountyBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadCountyList(String cityId);
    }
}
