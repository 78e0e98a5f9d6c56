/*
 * Same shape as the case-space pairing: one load with no arguments and a view that accepts
 * CaseTypeBean items wrapped in a BaseListBean.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CaseTypeBean;

public interface CaseTypeContract {

    interface View2 extends BaseView {
        void showCaseTypeList(BaseListBean<CaseTypeBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadCaseTypeList();
    }
}
