/*
 * Defines the BusCircle MVP contract: loadCircles takes a string type and an int page, and View2
 * gets a BaseListBean of BusCircleBean.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCircleBean;

public interface BusCircleContract {
    interface View2 extends BaseView {
        void showCircles(BaseListBean<BusCircleBean> data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadCircles(String type, int page);
    }
}
