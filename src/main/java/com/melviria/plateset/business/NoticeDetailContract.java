package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

public interface NoticeDetailContract {

    /**
     * Declares nothing beyond BaseView, so results reach the screen only through BaseView's
     * members.
     */
    interface View2 extends BaseView {
    }

    interface Presenter extends BasePresenter<View2> {
        void loadNoticeDetail(String id);
    }
}
