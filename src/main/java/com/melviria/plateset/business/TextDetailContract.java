/*
 * A single id-keyed load on the presenter, and the view's sole callback, refresh, takes no
 * arguments.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

public interface TextDetailContract {

    /**
     * Its one callback reports a finished save.
     */
    interface View2 extends BaseView {
        void refresh();
    }

    interface Presenter extends BasePresenter<View2> {
        void loadTextDetail(String id);
    }
}
