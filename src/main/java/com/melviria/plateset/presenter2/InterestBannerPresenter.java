/*
 * Loads one page of interest banners for a BannerContract view. loadBanners sends only the page
 * number to HomePage/uInterestListPage. The result is delivered through an observer that overrides
 * onNext, and from there the bean goes to view.showBanners.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.BannerContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BannerBean;
import com.melviria.plateset.model.bean.BaseListBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InterestBannerPresenter extends BasePresenter2<BannerContract.View2> implements BannerContract.Presenter {

    private DataManager dataManager;

    @Inject
    public InterestBannerPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadBanners(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        String path = "HomePage/uInterestListPage";
        // This uses the subscribe overload with false as its first argument, and it overrides
        // onNext rather than onSuccess, so the view gets whatever bean onNext receives.
        subscribe(false, dataManager.getBannerList(path, map), new ApiObserver<BaseListBean<BannerBean>>(view, path) {
            @Override
            public void onNext(BaseListBean<BannerBean> bean) {
                view.showBanners(bean);
            }
        });
    }
}
