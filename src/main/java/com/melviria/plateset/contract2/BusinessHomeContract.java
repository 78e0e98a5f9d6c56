/*
 * Defines the home-page business MVP contract with two independent loads: a recommend block with
 * no parameters, delivered as one HomeRecommendBean, and a list of BusinessHomeBean items driven
 * by pageType.
 */
package com.melviria.plateset.contract2;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusinessHomeBean;
import com.melviria.plateset.model.bean.HomeRecommendBean;

/**
 * 首页企业/推荐 — MVP 契约接口。
 */
public interface BusinessHomeContract {
    interface View2 extends BaseView {
        void showHomeRecommend(HomeRecommendBean data);

        void showBusinessHomes(BaseListBean<BusinessHomeBean> data);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadHomeRecommend();

        void loadBusinessHomes(int pageType);
    }
}
