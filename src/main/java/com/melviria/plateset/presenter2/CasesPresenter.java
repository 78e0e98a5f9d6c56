/*
 * Loads one page of a company's cases for a BusCaseContract view. loadCaseList puts company_id and
 * page into a parameter map and asks DataManager for the Cases/casesListByCompanyId list. It then
 * subscribes through the base presenter, and on success hands the parsed list straight to
 * view.showCaseList.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.BusCaseContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCaseBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CasesPresenter extends BasePresenter2<BusCaseContract.View2> implements BusCaseContract.Presenter {

    private DataManager dataManager;

    @Inject
    public CasesPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadCaseList(String company_id, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("page", page);
        String path = "Cases/casesListByCompanyId";
        // The same path goes to DataManager and to ApiObserver along with the view, so change both
        // if the endpoint changes.
        subscribe(dataManager.getBusCaseList(path, map), new ApiObserver<BaseListBean<BusCaseBean>>(view, path) {
            @Override
            public void onSuccess(BaseListBean<BusCaseBean> bean) {
                view.showCaseList(bean);
            }
        });
    }
}
