/*
 * The presenter takes a String plateId and an int cultivateId, and the view accepts a BaseListBean
 * of the same BusCircleBean type used by the unfiltered list.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCircleBean;

public interface BusCircleFilterContract {

    interface View2 extends BaseView {
        void showBusCircleFilter(BaseListBean<BusCircleBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadBusCircleFilter(String plateId, int cultivateId);
    }
}
