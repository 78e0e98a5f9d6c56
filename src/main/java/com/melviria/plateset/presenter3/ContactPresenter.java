/*
 * Loads the contact person list for ContactContract.View2. loadContactList asks DataManager for
 * Company/contractPersonList with a fixed limit of 20, then passes the resulting
 * BaseListBean<ContactPersonBean> to view.showContactList from the ApiObserver's onSuccess.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.business.ContactContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.ContactPersonBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ContactPresenter extends BasePresenter2<ContactContract.View2> implements ContactContract.Presenter {

    /**
     * Injected through the constructor and used only for the single request below.
     */
    private DataManager dataManager;

    @Inject
    public ContactPresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }


    @Override
    public void loadContactList() {
        Map<String, Object> map = new HashMap<>();
        // Only limit is sent, with no page field, so repeated calls send identical parameters.
        map.put("limit", 20);
        subscribe(dataManager.getContactPersonList("Company/contractPersonList", map), new ApiObserver<BaseListBean<ContactPersonBean>>(view, "Company/contractPersonList") {
            @Override
            public void onSuccess(BaseListBean<ContactPersonBean> bean) {
                view.showContactList(bean);
            }
        });
    }
}
