/*
 * The presenter exposes one load keyed by a String id, and the view exposes only finish, with no
 * arguments.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

public interface OrderDetailContract {

    /**
     * Its one callback reports a finished save.
     */
    interface View2 extends BaseView {
        void finish();
    }

    interface Presenter extends BasePresenter<View2> {
        void loadOrderDetail(String id);
    }
}
