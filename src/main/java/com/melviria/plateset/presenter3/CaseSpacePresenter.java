/*
 * Loads the case-space list for its view. loadCaseSpaceList requests Cases/casesAppSpace with no
 * parameters through the injected DataManager, and the ApiObserver passes the returned
 * BaseListBean of CaseSpaceBean straight to showCaseSpaceList.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.CaseSpaceContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CaseSpaceBean;

import javax.inject.Inject;

public class CaseSpacePresenter extends BasePresenter2<CaseSpaceContract.View2> implements CaseSpaceContract.Presenter {

    private DataManager dataManager;
    @Inject
    public CaseSpacePresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }


    @Override
    public void loadCaseSpaceList() {
        final String path = "Cases/casesAppSpace";
        subscribe(dataManager.getCaseSpaceList(path), new ApiObserver<BaseListBean<CaseSpaceBean>>(view, path) {
            @Override
            public void onNext(BaseListBean<CaseSpaceBean> bean) {
               CaseSpacePresenter.this.view.showCaseSpaceList(bean);
            }
        });
    }
}
