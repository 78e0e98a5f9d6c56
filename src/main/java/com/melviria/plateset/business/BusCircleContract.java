/*
 * Paged load of BusCircleBean items: the presenter takes an int pageNumber and the view accepts
 * the items wrapped in a BaseListBean.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCircleBean;

public interface BusCircleContract {

    interface View2 extends BaseView {
        void showBusCircleList(BaseListBean<BusCircleBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadBusCircleList(int pageNumber);
    }
}
