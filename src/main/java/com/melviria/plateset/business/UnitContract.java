/*
 * An argument-less load on the presenter, with the view accepting UnitBean entries wrapped in a
 * BaseListBean.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.UnitBean;

public interface UnitContract {

    interface View2 extends BaseView {
        void showUnitList(BaseListBean<UnitBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadUnitList();
    }
}
