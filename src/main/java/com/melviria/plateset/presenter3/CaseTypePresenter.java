/*
 * Loads the list of case categories. A single parameterless request goes through the DataManager,
 * and the BaseListBean from onNext is passed unchanged to the inherited view.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.CaseTypeContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.CaseTypeBean;

import javax.inject.Inject;

/**
 * 案例分类
 */
public class CaseTypePresenter extends BasePresenter2<CaseTypeContract.View2>
        implements CaseTypeContract.Presenter {
    private DataManager dataManager;

    @Inject
    public CaseTypePresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadCaseTypeList() {
        String method = "Cases/casesCut";
        subscribe(dataManager.getCaseTypeList(method),
                new ApiObserver<BaseListBean<CaseTypeBean>>(view, method) {
                    @Override
                    public void onNext(BaseListBean<CaseTypeBean> bean) {
                        view.showCaseTypeList(bean);
                    }
                });
    }
}
