/*
 * Loads the list of company roles. A single parameterless request goes through the DataManager,
 * and the role list reaching onSuccess is handed unchanged to the inherited view.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.RoleContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.RoleBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 企业角色列表
 */
public class CompanyRolePresenter extends BasePresenter2<RoleContract.View2>
        implements RoleContract.Presenter {
    private DataManager dataManager;

    @Inject
    public CompanyRolePresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadRoleList() {
        String method = "Company/companyRoleList";
        // The response is a plain List of RoleBean, not a BaseListBean.
        subscribe(dataManager.getRoleList(method),
                new ApiObserver<List<RoleBean>>(view, method) {
                    @Override
                    public void onSuccess(List<RoleBean> data) {
                        view.showRoleList(data);
                    }
                });
    }
}
