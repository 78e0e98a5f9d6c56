/*
 * The presenter's load takes no paging or filter input, and the view accepts CaseSpaceBean items
 * wrapped in a BaseListBean.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CaseSpaceBean;

public interface CaseSpaceContract {

    interface View2 extends BaseView {
        void showCaseSpaceList(BaseListBean<CaseSpaceBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadCaseSpaceList();
    }
}
