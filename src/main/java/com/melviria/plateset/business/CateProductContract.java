/*
 * The view accepts two list kinds, CateProductBean and RecomBreedBean, each in a BaseListBean, and
 * the presenter has an argument-less index load and a product load by categoryId and int page.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CateProductBean;
import com.melviria.plateset.model.bean.RecomBreedBean;

public interface CateProductContract {

    interface View2 extends BaseView {
        void showCateProducts(BaseListBean<CateProductBean> list);
        void showRecomBreeds(BaseListBean<RecomBreedBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadCateProductIndex();
        void loadCateProducts(String categoryId, int page);
    }
}
