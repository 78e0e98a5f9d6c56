/*
 * Defines the home product MVP contract, where the Presenter loads a HomeProductIndex with no
 * parameters and a filtered product list, and View2 gets each through its own callback.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.HomeProductBean;
import com.melviria.plateset.model.bean.HomeProductIndex;

/**
 * 首页产品 — MVP 契约接口。
 */
public interface HomeProductContract {
    interface View2 extends BaseView {
        void showHomeProductIndex(HomeProductIndex data);

        void showHomeProducts(BaseListBean<HomeProductBean> data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadHomeProductIndex();

        /**
         * Filters the list by keyword, selected type, section and area code, all strings, with
         * pageType as the only int.
         */
        void loadHomeProducts(String keyword, String selectedType, String section, String areaCode, int pageType);
    }
}
