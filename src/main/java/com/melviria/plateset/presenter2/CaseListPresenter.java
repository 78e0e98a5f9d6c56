/*
 * Sends two case-screen requests to the server through the shared DataManager and hands each
 * parsed reply to the attached view. One request is a paged list of cases filtered by a type id
 * and the other is the list of case types. Both go through the inherited subscribe, and each
 * ApiObserver gets the view and the same path string used to build the request.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.HomeCaseContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CaseTypeBean;
import com.melviria.plateset.model.bean.HomeCaseBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CaseListPresenter extends BasePresenter2<HomeCaseContract.View2> implements HomeCaseContract.Presenter {

    /**
     * Injected once at construction; every request in this presenter is built from it.
     */
    private DataManager dataManager;

    @Inject
    public CaseListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadHomeCases(String type_id, int page) {
        // Both values are put as given, with no checks; HashMap accepts a null type_id as a value.
        Map<String, Object> params = new HashMap<>();
        params.put("type_id", type_id);
        params.put("page", page);
        // The path appears twice, once for the request and once for the observer, so both copies
        // must change together if the endpoint changes.
        subscribe(dataManager.getHomeCaseList("homePage/homePageCasesList", params), new ApiObserver<BaseListBean<HomeCaseBean>>(view, "homePage/homePageCasesList") {
            @Override
            public void onNext(BaseListBean<HomeCaseBean> bean) {
                view.showHomeCases(bean);
            }
        });
    }

    @Override
    public void loadCaseTypes() {
        // No parameter map is built here; only the path is passed, and the whole type list comes
        // back in one reply.
        subscribe(dataManager.getCaseTypeList("Cases/casesType"), new ApiObserver<BaseListBean<CaseTypeBean>>(view, "Cases/casesType") {
            @Override
            public void onNext(BaseListBean<CaseTypeBean> bean) {
                view.showCaseTypes(bean);
            }
        });
    }
}
