/*
 * Defines a BusCase list contract that takes only pageType, with no type filter, and returns
 * BusCaseBean items through showBusCases.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCaseBean;

public interface BusCaseListContract {
    interface View2 extends BaseView {
        void showBusCases(BaseListBean<BusCaseBean> data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadBusCases(int pageType);
    }
}
