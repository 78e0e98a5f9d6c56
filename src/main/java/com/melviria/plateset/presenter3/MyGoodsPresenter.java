/*
 * Pages through the user's own goods. loadBusCircleList sends a page number to goods/myGoodsList
 * and shows the returned BaseListBean of BusCircleBean on the view. MyGoodsSearchPresenter calls
 * the same endpoint with keywords added.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.BusCircleContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCircleBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyGoodsPresenter extends BasePresenter2<BusCircleContract.View2> implements BusCircleContract.Presenter {

    private DataManager dataManager;
    @Inject
    public MyGoodsPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }


    @Override
    public void loadBusCircleList(int page) {
        final String path = "goods/myGoodsList";
        Map<String, Object> map = new HashMap<>();
        // Only page is sent, so this request carries no keyword filter. The caller decides which
        // page to ask for.
        map.put("page", page);
        subscribe(dataManager.getBusCircleList(path, map), new ApiObserver<BaseListBean<BusCircleBean>>(view, path) {
            @Override
            public void onSuccess(BaseListBean<BusCircleBean> bean) {
               MyGoodsPresenter.this.view.showBusCircleList(bean);
            }
        });
    }
}
