/*
 * Pairs a presenter with list and detail loads by id with a view that accepts a plain List of
 * BusMainBean and an argument-less finish callback.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BusMainBean;

import java.util.List;

public interface BusMainContract {

    interface View2 extends BaseView {
        void finish();
        void showBusMainList(List<BusMainBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        /**
         * Both loads take a String id.
         */
        void loadBusMainList(String id);
        void loadBusMainDetail(String id);
    }
}
