/*
 * The presenter loads by id and submits quantity, remark and deliveryMode as Strings with
 * payAmount as an int, and the view's one callback is refresh.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

public interface SubmitContract {

    interface View2 extends BaseView {
        void refresh();
    }

    interface Presenter extends BasePresenter<View2> {
        void loadSubmitInfo(String id);
        void submitOrder(String quantity, String remark, int payAmount, String deliveryMode);
    }
}
