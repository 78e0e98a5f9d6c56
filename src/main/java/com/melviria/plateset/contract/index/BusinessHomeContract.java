/*
 * The presenter has an argument-less index load and a list load taking businessTypeId, keyword, an
 * emptyOrFrom string and an int pageSize, while the view accepts a MaterialIndexBean and a
 * BaseListBean of BusinessHomeBean.
 */
package com.melviria.plateset.contract.index;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusinessHomeBean;
import com.melviria.plateset.model.bean.MaterialIndexBean;

public interface BusinessHomeContract {

    interface View2 extends BaseView {
        void showBusinessIndex(MaterialIndexBean index);
        void showBusinessList(BaseListBean<BusinessHomeBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadBusinessIndex();
        void loadBusinessList(String businessTypeId, String keyword, String emptyOrFrom, int pageSize);
    }
}
