/*
 * Fetches the counties of one city. loadCountyList sends city_id to Zone/countyList through the
 * DataManager and gives the returned list of AddrCountyBean to the view's showCountyList.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.CountyListContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.AddrCountyBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CountyPresenter extends BasePresenter2<CountyListContract.View2> implements CountyListContract.Presenter {

    private DataManager dataManager;
    @Inject
    public CountyPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadCountyList(String city_id) {
        final String path = "Zone/countyList";
        Map<String, Object> map = new HashMap<>();
        // city_id is put in the map without an empty check, unlike address_id in
        // AddressPresenter2. A null argument therefore still becomes an entry, because HashMap
        // accepts null values.
        map.put("city_id", city_id);
        subscribe(dataManager.getAddrCountyList(path, map), new ApiObserver<List<AddrCountyBean>>(view, path) {
            @Override
            public void onSuccess(List<AddrCountyBean> data) {
                CountyPresenter.this.view.showCountyList(data);
            }
        });
    }
}
