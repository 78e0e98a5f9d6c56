/*
 * Loads one page of a company's qualification items for a QuaItemContract view. loadQuaItems sends
 * company_id and page to company/qualificationListByCompanyId through DataManager and subscribes
 * with an ApiObserver tied to the view and path. On success the list goes to view.showQuaItems.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.QuaItemContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.QuaItemBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class QualificationPresenter extends BasePresenter2<QuaItemContract.View2> implements QuaItemContract.Presenter {

    private DataManager dataManager;

    @Inject
    public QualificationPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadQuaItems(String company_id, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("page", page);
        String path = "company/qualificationListByCompanyId";
        // The path string is shared by the request and the observer, so an endpoint rename must
        // keep both in step.
        subscribe(dataManager.getQuaItemList(path, map), new ApiObserver<BaseListBean<QuaItemBean>>(view, path) {
            @Override
            public void onSuccess(BaseListBean<QuaItemBean> bean) {
                view.showQuaItems(bean);
            }
        });
    }
}
