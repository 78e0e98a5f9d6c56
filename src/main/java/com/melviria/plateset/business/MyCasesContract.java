/*
 * Pairs a view that receives cases as a BaseListBean of BusCaseBean with a presenter whose
 * loadMyCases takes the page number as an argument.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCaseBean;

/**
 * description : 客户案例
 */
public interface MyCasesContract {

    interface View2 extends BaseView {
        void onCasesLoaded(BaseListBean<BusCaseBean> response);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadMyCases(int page);
    }
}
