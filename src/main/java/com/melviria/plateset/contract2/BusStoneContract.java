/*
 * Defines the BusStone MVP contract: loadStones takes a string type with both an int page and an
 * int pageType, and returns BusStoneBean items in a BaseListBean.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusStoneBean;

public interface BusStoneContract {
    interface View2 extends BaseView {
        void showStones(BaseListBean<BusStoneBean> data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadStones(String type, int page, int pageType);
    }
}
