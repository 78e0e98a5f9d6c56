/*
 * Pairs a view that displays a MyCardBean through showCardInfo with a presenter exposing
 * loadMyCard.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.MyCardBean;

/**
 * description : 我的名片
 */
public interface MyCardContract {

    interface View2 extends BaseView {
        void showCardInfo(MyCardBean response);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadMyCard();
    }
}
