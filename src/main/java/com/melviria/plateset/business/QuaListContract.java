/*
 * The presenter takes a single int, named pageTotal, and the view accepts QuaItemBean entries
 * wrapped in a BaseListBean.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.QuaItemBean;

public interface QuaListContract {

    interface View2 extends BaseView {
        void showQuaList(BaseListBean<QuaItemBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadQuaList(int pageTotal);
    }
}
