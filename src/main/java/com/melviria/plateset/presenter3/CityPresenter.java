/*
 * Loads the cities of one province. loadCityList puts the province id into a parameter map,
 * requests the city endpoint through the DataManager and passes the resulting list to the
 * inherited view from onSuccess.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.CityListContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.AddrCityBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 城市列表
 */
public class CityPresenter extends BasePresenter2<CityListContract.View2>
        implements CityListContract.Presenter {
    private DataManager dataManager;

    @Inject
    public CityPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadCityList(String province_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("province_id", province_id);
        String method = "Zone/cityList";
        // The result is a plain List of AddrCityBean with no BaseListBean wrapper.
        subscribe(dataManager.getAddrCityList(method, map),
                new ApiObserver<List<AddrCityBean>>(view, method) {
                    @Override
                    public void onSuccess(List<AddrCityBean> data) {
                        view.showCityList(data);
                    }
                });
    }
}
