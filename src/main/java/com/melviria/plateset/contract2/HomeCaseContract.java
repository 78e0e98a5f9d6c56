/*
 * Defines the home case MVP contract, where the Presenter loads case types with no arguments and
 * loads cases by caseType string and page, and View2 receives each as its own BaseListBean.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CaseTypeBean;
import com.melviria.plateset.model.bean.HomeCaseBean;

/**
 * 首页案例/案例分类 — MVP 契约接口。
 */
public interface HomeCaseContract {
    interface View2 extends BaseView {
        void showHomeCases(BaseListBean<HomeCaseBean> data);

        void showCaseTypes(BaseListBean<CaseTypeBean> data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadHomeCases(String caseType, int page);

        void loadCaseTypes();
    }
}
