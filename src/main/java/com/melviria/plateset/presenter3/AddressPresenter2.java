/*
 * Drives the address-pick screen by turning view requests into calls on the shared DataManager and
 * routing each response back to the view. Every method builds an endpoint path, sometimes a
 * parameter map, and hands the resulting stream together with an ApiObserver to the inherited
 * subscribe. The observer's callback then updates the view. The delete and save calls both post
 * code 6 on the RxBus singleton and then finish the view. Those steps run only inside the success
 * callback, so the screen stays open until the server has answered.
 */
package com.melviria.plateset.presenter3;

import android.text.TextUtils;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.AddressPickContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.AddrProvinceBean;
import com.melviria.plateset.model.bean.AddressInfoBean;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddressPresenter2 extends BasePresenter2<AddressPickContract.View2> implements AddressPickContract.Presenter {

    /**
     * Set once by the injected constructor and used by every request method below; nothing
     * reassigns it.
     */
    private DataManager dataManager;
    @Inject
    public AddressPresenter2(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadCurrentLocation() {
        final String path = "UserCenter/delUserAddress";
        // Sends a bare request to the delete endpoint with no parameters. On success it shows a
        // toast, posts event 6 with the value true, and finishes the view.
        subscribe(dataManager.getRawObject(path), new ApiObserver<Object>(view, path) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showToastText("删除成功");
                RxBus.getInstance().postEvent(6,true);
                AddressPresenter2.this.view.finish();
            }
        });
    }

    @Override
    public void locateAddress(double lat, double lon) {
        final String path = "Api/getAddressByLatLng";
        Map<String, Object> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lng", lon);
        // Coordinates are boxed as Double under the keys lat and lng, so a call with 31.2, 121.5
        // sends lat=31.2 and lng=121.5. The result reaches the view through onNext rather than
        // onSuccess.
        subscribe(dataManager.getAddressInfo(path, map), new ApiObserver<AddressInfoBean>(view, path) {
            @Override
            public void onNext(AddressInfoBean bean) {
                AddressPresenter2.this.view.showAddressDetail(bean);
            }
        });
    }

    @Override
    public void loadProvinceList() {
        final String path = "Zone/provinceList";
        subscribe(dataManager.getAddrProvinceList(path), new ApiObserver<List<AddrProvinceBean>>(view, path) {
            @Override
            public void onSuccess(List<AddrProvinceBean> data) {
                AddressPresenter2.this.view.showProvinceList(data);
            }
        });
    }

    @Override
    public void saveAddressPick(String province_id, String city_id, String address,String address_id) {
        final String path = "UserCenter/addUserAddress";
        Map<String, Object> map = new HashMap<>();
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("address", address);
        // TextUtils.isEmpty is true for both null and the empty string, so either one leaves
        // address_id out of the map entirely. An id such as 12 is sent alongside the other three
        // fields.
        if (!TextUtils.isEmpty(address_id)){
            map.put("address_id",address_id);
        }
        subscribe(dataManager.postRawObject(path, map), new ApiObserver<Object>(view, path) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showToastText("保存成功");
                RxBus.getInstance().postCode(6);
                AddressPresenter2.this.view.finish();
            }
        });
    }
}
