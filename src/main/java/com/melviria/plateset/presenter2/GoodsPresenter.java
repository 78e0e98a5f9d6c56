/*
 * Loads one page of a company's goods for a BusCircleContract view. loadCircles sends company_id
 * and page to goods/myGoodsListByCompanyId through DataManager. It subscribes with an ApiObserver
 * given the view and that path, and on success passes the list to view.showCircles.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract2.BusCircleContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCircleBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GoodsPresenter extends BasePresenter2<BusCircleContract.View2> implements BusCircleContract.Presenter {

    private DataManager dataManager;

    @Inject
    public GoodsPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadCircles(String company_id, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", company_id);
        map.put("page", page);
        String path = "goods/myGoodsListByCompanyId";
        // Only the onSuccess hook is overridden here; anything else the observer does is left to
        // ApiObserver.
        subscribe(dataManager.getBusCircleList(path, map), new ApiObserver<BaseListBean<BusCircleBean>>(view, path) {
            @Override
            public void onSuccess(BaseListBean<BusCircleBean> bean) {
                view.showCircles(bean);
            }
        });
    }
}
