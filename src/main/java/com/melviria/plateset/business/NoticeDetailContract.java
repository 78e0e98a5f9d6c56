/*
 * A single load by String id on the presenter, and on the view one callback, onSaveSuccess, which
 * takes no arguments.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

public interface NoticeDetailContract {

    /**
     * Its one callback reports a finished save.
     */
    interface View2 extends BaseView {
        void onSaveSuccess();
    }

    interface Presenter extends BasePresenter<View2> {
        void loadNoticeDetail(String id);
    }
}
