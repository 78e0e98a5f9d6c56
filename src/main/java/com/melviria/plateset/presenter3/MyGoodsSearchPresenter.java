/*
 * Searches the user's own goods by keyword. loadBusCircleFilter sends keywords and page to
 * goods/myGoodsList, the endpoint MyGoodsPresenter calls without keywords, and passes the
 * resulting BaseListBean to showBusCircleFilter.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.BusCircleFilterContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.BaseListBean;
import com.melviria.plateset.model.bean.BusCircleBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyGoodsSearchPresenter extends BasePresenter2<BusCircleFilterContract.View2> implements BusCircleFilterContract.Presenter{

    private DataManager dataManager;
    @Inject
    public MyGoodsSearchPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }


    @Override
    public void loadBusCircleFilter(String keywords, int page) {
        final String path = "goods/myGoodsList";
        Map<String, Object> map = new HashMap<>();
        // keywords goes in unchecked, so null or an empty string still becomes a map entry.
        // AddressPresenter2, by contrast, drops an empty address_id.
        map.put("keywords", keywords);
        map.put("page", page);
        subscribe(dataManager.getBusCircleList(path, map), new ApiObserver<BaseListBean<BusCircleBean>>(view, path) {
            @Override
            public void onSuccess(BaseListBean<BusCircleBean> bean) {
               MyGoodsSearchPresenter.this.view.showBusCircleFilter(bean);
            }
        });
    }
}
