/*
 * Loads one page of the home news list and passes the parsed bean to the view. The page number is
 * the only parameter sent.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.HomeInfoContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.HomeInfoListBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NewsListPresenter extends BasePresenter2<HomeInfoContract.View2> implements HomeInfoContract.Presenter {

    /**
     * Set once in the constructor and used by loadHomeInfoList.
     */
    private DataManager dataManager;

    @Inject
    public NewsListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadHomeInfoList(int page) {
        Map<String, Object> params = new HashMap<>();
        // No range check is made; the page goes out exactly as the caller passes it.
        params.put("page", page);
        // The reply comes back as a single HomeInfoListBean rather than a generic list bean.
        subscribe(dataManager.getHomeInfoList("homePage/homePageNewsList", params), new ApiObserver<HomeInfoListBean>(view, "homePage/homePageNewsList") {
            @Override
            public void onNext(HomeInfoListBean homeInfoListBean) {
                view.showHomeInfoList(homeInfoListBean);
            }
        });
    }
}
