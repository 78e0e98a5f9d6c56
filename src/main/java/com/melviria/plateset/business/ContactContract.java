/*
 * One argument-less load, and the view accepts ContactPersonBean entries wrapped in a
 * BaseListBean, so no paging input is exposed.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.ContactPersonBean;

public interface ContactContract {

    interface View2 extends BaseView {
        void showContactList(BaseListBean<ContactPersonBean> list);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadContactList();
    }
}
