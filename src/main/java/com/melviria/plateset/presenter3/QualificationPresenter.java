/*
 * Loads one page of the company's qualification list for QuaListContract.View2. loadQuaList sends
 * the page number to company/myQualificationList through DataManager, and onSuccess passes the
 * BaseListBean<QuaItemBean> to view.showQuaList.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.business.QuaListContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.QuaItemBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class QualificationPresenter extends BasePresenter2<QuaListContract.View2> implements QuaListContract.Presenter {

    /**
     * Set only by the injected constructor.
     */
    private DataManager dataManager;

    @Inject
    public QualificationPresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }


    @Override
    public void loadQuaList(int page) {
        Map<String, Object> map = new HashMap<>();
        // The presenter keeps no paging state, so the caller supplies the page number on each call
        // and it is sent unchanged.
        map.put("page", page);
        subscribe(dataManager.getQuaItemList("company/myQualificationList", map), new ApiObserver<BaseListBean<QuaItemBean>>(view, "company/myQualificationList") {
            @Override
            public void onSuccess(BaseListBean<QuaItemBean> getQuaItemListNetBean) {
                view.showQuaList(getQuaItemListNetBean);
            }
        });
    }

}
