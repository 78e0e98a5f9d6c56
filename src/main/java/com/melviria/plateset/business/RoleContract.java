/*
 * One argument-less load, and the view accepts a plain List of RoleBean rather than a
 * BaseListBean.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.RoleBean;

import java.util.List;

public interface RoleContract {

    interface View2 extends BaseView {
        void showRoleList(List<RoleBean> roleList);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadRoleList();
    }
}
