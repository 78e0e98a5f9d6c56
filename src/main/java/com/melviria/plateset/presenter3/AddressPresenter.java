/*
 * Presenter for address location. locateAddress sends a latitude and longitude and shows the
 * returned AddressInfoBean. loadProvinceList fetches the province list for the view to choose
 * from. Both go through the DataManager, subscribe with an ApiObserver and hand results to the
 * inherited view, and neither depends on the other being called first.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.AddressLocateContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.model.bean.AddressInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 地址定位
 */
public class AddressPresenter extends BasePresenter2<AddressLocateContract.View2>
        implements AddressLocateContract.Presenter {
    private DataManager dataManager;

    @Inject
    public AddressPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    /**
     * The coordinates are autoboxed to Double and sent as given; this method does no range or NaN
     * check.
     */
    @Override
    public void locateAddress(double lat, double lng) {
        Map<String, Object> map = new HashMap<>();
        // The map keys lat and lng are the parameter names the endpoint receives, so renaming them
        // changes the request.
        map.put("lat", lat);//纬度
        map.put("lng", lng);//经度

        String method = "Api/getAddressByLatLng";
        subscribe(dataManager.getAddressInfo(method, map),
                new ApiObserver<AddressInfoBean>(view, method) {
                    @Override
                    public void onNext(AddressInfoBean bean) {
                        view.showAddressDetail(bean);
                    }
                });
    }

    /**
     * The result is a plain List rather than a BaseListBean, so the view receives the items with
     * no paging wrapper.
     */
    @Override
    public void loadProvinceList() {
        String method = "Zone/provinceList";
        subscribe(dataManager.getAddrProvinceList(method),
                new ApiObserver<List<AddrProvinceBean>>(view, method) {
                    @Override
                    public void onSuccess(List<AddrProvinceBean> data) {
                        view.showProvinceList(data);
                    }
                });
    }
}
