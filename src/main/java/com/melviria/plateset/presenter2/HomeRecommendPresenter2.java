/*
 * Feeds the home recommendation screen from the shared DataManager. One call loads the
 * recommendation block and another loads a paged list of recommended companies. Each reply goes
 * straight to its own view callback.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.BusinessHomeContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusinessHomeBean;
import com.melviria.plateset.model.bean.HomeRecommendBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HomeRecommendPresenter2 extends BasePresenter2<BusinessHomeContract.View2> implements BusinessHomeContract.Presenter {

    /**
     * Public, unlike the data managers in the other presenters here, so code outside the class can
     * read or replace it.
     */
    public DataManager dataManager;

    @Inject
    public HomeRecommendPresenter2(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void loadBusinessHomes(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // This is the only call in this class that uses the subscribe overload with a leading
        // false. That flag's effect is defined in BasePresenter2, so keep it in place when
        // editing.
        subscribe(false, dataManager.getBusinessHomeList("HomePage/homeRecommendCompanyList", map), new ApiObserver<BaseListBean<BusinessHomeBean>>(view, "HomePage/homeRecommendCompanyList") {
            @Override
            public void onNext(BaseListBean<BusinessHomeBean> bean) {
                view.showBusinessHomes(bean);
            }
        });
    }

    @Override
    public void loadHomeRecommend() {
        // Sends no parameters, and the whole recommendation block comes back as one bean.
        subscribe(dataManager.getHomeRecommend("HomePage/homeRecommend"), new ApiObserver<HomeRecommendBean>(view, "HomePage/homeRecommend") {
            @Override
            public void onNext(HomeRecommendBean bean) {
                view.showHomeRecommend(bean);
            }
        });
    }
}
