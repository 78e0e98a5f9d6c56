/*
 * The presenter has an argument-less list load and a call taking a roleId, while the view accepts
 * a List of RoleBean and a bare onOperationSuccess callback.
 */
package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.RoleBean;

import java.util.List;

public interface RoleSelectContract {

    interface View2 extends BaseView {
        void onOperationSuccess();
        void showRoleSelectList(List<RoleBean> body);
    }

    interface Presenter extends BasePresenter<View2> {
        void loadRoleSelectList();
        void loadRoleSelect(String roleId);
    }
}
