/*
 * Loads one page of the user's own cases. loadMyCases puts the page number into a parameter map,
 * requests the list through the DataManager and hands the BaseListBean from onSuccess to the
 * inherited view, which decides how pages are combined.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.MyCasesContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCaseBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 我的案例
 */
public class MyCasesPresenter extends BasePresenter2<MyCasesContract.View2>
        implements MyCasesContract.Presenter {
    private DataManager dataManager;

    @Inject
    public MyCasesPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadMyCases(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);//分页

        String method = "Cases/myCasesList";
        // getBusCaseList receives the endpoint and the map, and each call carries only the page
        // key.
        subscribe(dataManager.getBusCaseList(method, map),
                new ApiObserver<BaseListBean<BusCaseBean>>(view, method) {
                    @Override
                    public void onSuccess(BaseListBean<BusCaseBean> bean) {
                        view.onCasesLoaded(bean);
                    }
                });
    }
}
