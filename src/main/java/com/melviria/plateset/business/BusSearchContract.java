/*
 * The presenter takes a keyword both for loadBusSearch and for saveSearchKeyword, and the view
 * accepts a keyword string and a BaseListBean of BusSearchBean.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusSearchBean;

public interface BusSearchContract {

    interface View2 extends BaseView {
        void showSearchKeyword(String keyword);
        void showBusSearchResult(BaseListBean<BusSearchBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadBusSearch(String keyword);
        void saveSearchKeyword(String keyword);
    }
}
