/*
 * Loads one page of a company's stones for a BusStoneContract view. The exhibition type picks one
 * of two endpoints, and both are sent the same company_id and page map. The base presenter's
 * subscribe runs the request, and on success the list goes to view.showStones.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.BusStoneContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusStoneBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CompanyStonePresenter extends BasePresenter2<BusStoneContract.View2> implements BusStoneContract.Presenter {

    private DataManager dataManager;

    @Inject
    public CompanyStonePresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadStones(String company_id, int page, int productExhibitionType) {
        // Only 0 selects the stone list; any other value, such as 1 or -1, selects the stone
        // product list.
        String path = productExhibitionType == 0
                ? "Stone/companyMainStoneList" : "Stone/companyMainStoneProductList";
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("page", page);
        // The chosen path is passed to ApiObserver as well, so the observer is given the endpoint
        // that was actually called.
        subscribe(dataManager.getBusStoneList(path, map), new ApiObserver<BaseListBean<BusStoneBean>>(view, path) {
            @Override
            public void onSuccess(BaseListBean<BusStoneBean> bean) {
                view.showStones(bean);
            }
        });
    }
}
