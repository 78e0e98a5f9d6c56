/*
 * Loads one page of recommended cases for a BusCaseListContract view. loadBusCases sends only the
 * page number to homePage/recommendCases and subscribes with an ApiObserver tied to the view and
 * that path. On success the list goes to view.showBusCases.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.BusCaseListContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCaseBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HomeRecommendPresenter extends BasePresenter2<BusCaseListContract.View2> implements BusCaseListContract.Presenter {

    private DataManager dataManager;

    @Inject
    public HomeRecommendPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadBusCases(int page) {
        // Unlike the company case list, no company_id is sent; the server is given nothing but the
        // page number.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        final String path = "homePage/recommendCases";
        subscribe(dataManager.getBusCaseList(path, param), new ApiObserver<BaseListBean<BusCaseBean>>(view, path) {
            @Override
            public void onSuccess(BaseListBean<BusCaseBean> bean) {
                view.showBusCases(bean);
            }
        });
    }
}
