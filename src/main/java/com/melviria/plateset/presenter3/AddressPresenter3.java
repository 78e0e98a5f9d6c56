/*
 * Turns address-screen actions into HTTP requests through the injected DataManager and hands the
 * results to the ProvinceAddressContract.View2. Each method builds a HashMap of form fields and
 * passes two things to the inherited subscribe: a DataManager observable for an endpoint path, and
 * an ApiObserver tagged with that same path. The reads (locate, province list) pass the returned
 * bean straight to the view. The writes (save, and the delete in loadCityByProvince) show a toast,
 * post code 12 on RxBus and call view.onOperationSuccess. The only state is the DataManager set by
 * the constructor.
 */
package com.melviria.plateset.presenter3;

import android.text.TextUtils;

import com.melviria.plateset.business.ProvinceAddressContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.model.bean.AddressInfoBean;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for address screens. Each request goes through addSubscribe with an ApiObserver bound
 * to view and tagged with its path.
 */
public class AddressPresenter3 extends BasePresenter2<ProvinceAddressContract.View2> implements ProvinceAddressContract.Presenter {

    /**
     * Set once by the injected constructor; every request in this class is issued through it.
     */
    private DataManager dataManager;

    @Inject
    public AddressPresenter3(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }


    /**
     * 定位地址信息
     */
    @Override
    public void locateAddress(double lat, double lng) {
        // lat and lng go into the map as boxed Doubles, and the endpoint string is repeated as the
        // observer's tag.
        Map<String, Object> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lng", lng);
        subscribe(dataManager.getAddressInfo("Api/getAddressByLatLng", map), new ApiObserver<AddressInfoBean>(view, "Api/getAddressByLatLng") {
            @Override
            public void onNext(AddressInfoBean addressInfoBean) {
                // Handled in onNext rather than onSuccess, unlike the province list, save and
                // delete callbacks below.
                view.showAddressDetail(addressInfoBean);
            }
        });
    }

    /**
     * 加载省份列表
     */
    @Override
    public void loadProvinceList() {
        subscribe(dataManager.getAddrProvinceList("Zone/provinceList"), new ApiObserver<List<AddrProvinceBean>>(view, "Zone/provinceList") {
            @Override
            public void onSuccess(List<AddrProvinceBean> bean) {
                view.showProvinceList(bean);
            }
        });
    }

    /**
     * 保存地址信息
     */
    @Override
    public void saveAddressDetail(String province_id, String city_id, String address, int is_default, String address_id) {
        String path;
        // address_id picks the endpoint. If it is null or "", TextUtils.isEmpty is true and the
        // request goes to addAddress; anything else goes to editAddress. For example, address_id
        // "" posts the four fields to Company/addAddress, while "7" posts them plus address_id 7
        // to Company/editAddress.
        if (TextUtils.isEmpty(address_id)) {
            path = "Company/addAddress";
        } else {
            path = "Company/editAddress";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("address", address);
        map.put("is_default", is_default);

        // The same emptiness test is repeated so that only edit requests carry address_id, and an
        // add request sends just the four fields above.
        if (!TextUtils.isEmpty(address_id)) {
            map.put("address_id", address_id);
        }

        subscribe(dataManager.postRawObject(path, map), new ApiObserver<Object>(view, path) {
            @Override
            public void onSuccess(Object object) {
                ToastUtils.showToastText("保存成功");
                // Posts code 12 through postCode before the view callback; the delete below uses
                // the same 12 but through postEvent with the value true.
                RxBus.getInstance().postCode(12);
                view.onOperationSuccess();
            }
        });
    }

    /**
     * 删除地址信息
     */
    @Override
    public void loadCityByProvince(String address_id) {
        // Posts only the given address_id to Company/delAddress; on success it shows a toast,
        // posts event 12 with true on RxBus and then calls view.onOperationSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("address_id", address_id);
        subscribe(dataManager.postRawObject("Company/delAddress", map), new ApiObserver<Object>(view, "Company/delAddress") {
            @Override
            public void onSuccess(Object object) {
                ToastUtils.showToastText("删除成功");
                RxBus.getInstance().postEvent(12, true);
                view.onOperationSuccess();
            }
        });
    }
}
