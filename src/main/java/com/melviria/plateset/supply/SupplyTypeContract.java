/*
 * The presenter has one argument-less load, and the view accepts a plain List of SupplyTypeBean,
 * the same type the supply list contract shows.
 */
package com.melviria.plateset.supply;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.SupplyTypeBean;

import java.util.List;

/**
 * 货源分类契约
 */
public interface SupplyTypeContract {

    interface View2 extends BaseView {
        void showSupplyTypes(List<SupplyTypeBean> typeList);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadSupplyTypes();
    }
}
