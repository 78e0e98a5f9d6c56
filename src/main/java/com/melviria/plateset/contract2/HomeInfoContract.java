/*
 * Defines the home info MVP contract: loadHomeInfoList takes a page number, and View2 receives a
 * HomeInfoListBean rather than a generic BaseListBean.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.HomeInfoListBean;

/**
 * 首页资讯 — MVP 契约接口。
 */
public interface HomeInfoContract {
    interface View2 extends BaseView {
        void showHomeInfoList(HomeInfoListBean data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadHomeInfoList(int page);
    }
}
