/*
 * loadFavorList takes a plateId and an int month, and cancelFavor takes type and state strings,
 * while the view accepts a BaseListBean of FavorBean and an int pos.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.FavorBean;

public interface FavorContract {

    interface View2 extends BaseView {
        void showFavorList(BaseListBean<FavorBean> list);
        void showFavorResult(int pos);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadFavorList(String plateId, int month);
        void cancelFavor(String type, String state);
    }
}
