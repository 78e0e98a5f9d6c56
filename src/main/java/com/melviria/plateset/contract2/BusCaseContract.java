/*
 * Defines the BusCase MVP contract: loadCaseList takes a string type plus an int pageType, and
 * View2 gets a BaseListBean of BusCaseBean.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCaseBean;

public interface BusCaseContract {
    interface View2 extends BaseView {
        void showCaseList(BaseListBean<BusCaseBean> data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadCaseList(String type, int pageType);
    }
}
