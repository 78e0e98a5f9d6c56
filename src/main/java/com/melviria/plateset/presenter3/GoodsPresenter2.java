/*
 * Presenter for editing goods. It loads an existing item, uploads images after camera and storage
 * permission, turns a latitude and longitude into an AddressInfoBean, and saves the item to an add
 * or edit endpoint. Each call builds a parameter map, sends it through DataManager and subscribes
 * an ApiObserver bound to the view, whose callbacks push results to the view. A successful save
 * posts code 23 on RxBus before the view refreshes.
 */
package com.melviria.plateset.presenter3;

import android.Manifest;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.business.GoodsEditContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.AddressInfoBean;
import com.melviria.plateset.model.bean.GoodsInfoBean;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.http.observer.ApiObserver;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GoodsPresenter2 extends BasePresenter2<GoodsEditContract.View2> implements GoodsEditContract.Presenter {
    private DataManager dataManager;

    @Inject
    public GoodsPresenter2(DataManager dataManager) {
        this.dataManager = dataManager;
    }



    @Override
    public void saveGoods(String goodsId, String title, String desc, String goodsBanner, String stoneId, String unitName, String minPrice, String maxPrice, String provinceId, String cityId) {
        // goodsId chooses the endpoint. null or "" means goods/addGoods, and any other value, e.g.
        // "8", means goods/editGoods.
        String url;
        if (TextUtils.isEmpty(goodsId)) {
            url = "goods/addGoods";
        } else {
            url = "goods/editGoods";
        }
        // All ten values are sent as given strings, including goods_id on add. min_price and
        // max_price are not compared or parsed here.
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("title", title);
        params.put("desc", desc);
        params.put("goods_banner", goodsBanner);
        params.put("stone_id", stoneId);
        params.put("unit_name", unitName);
        params.put("min_price", minPrice);
        params.put("max_price", maxPrice);
        params.put("province_id", provinceId);
        params.put("city_id", cityId);

        subscribe(dataManager.postRawObject(url, params), new ApiObserver<Object>(view, url) {
            @Override
            public void onNext(Object response) {
                RxBus.getInstance().postCode(23);
                view.refresh();
            }
        });
    }



    @Override
    public void requestPermission(RxPermissions rxPermissions) {
        // The request emits one Boolean for both permissions, and onCameraPermissionResult reacts
        // to it.
        addSubscription(false,rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(this::onCameraPermissionResult)
        );
    }


    @Override
    public void uploadImageFile(File imgFile) {
        subscribe(dataManager.uploadImage("other/upImg", imgFile), new ApiObserver<ImageUrlBean>(view, "other/upImg") {
            @Override
            public void onSuccess(ImageUrlBean data) {
                view.showUploadedImage(data);

            }
        });
    }
    /**
     * Reached with true only when camera and storage were both granted. That moves the view to
     * upload progress; otherwise only a toast is shown.
     */
    private void onCameraPermissionResult(Boolean granted)  throws  Throwable{
        if (granted) {
            view.showUploadProgress();
        } else {
            view.showToast("您将无法设置头像~");
        }
    }

    @Override
    public void loadGoodsDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        // The id is sent as goods_id to goods/myGoodsInfo, and the GoodsInfoBean is handed
        // unchanged to view.showGoodsInfo.
        params.put("goods_id", id);

        subscribe(dataManager.getGoodsInfo("goods/myGoodsInfo",params), new ApiObserver<GoodsInfoBean>(view,"goods/myGoodsInfo") {
            @Override
            public void onSuccess(GoodsInfoBean data) {
                view.showGoodsInfo(data);

            }
        });
    }

    @Override
    public void saveGoodsAddress(String lat,String lng) {
        // Performs only an address lookup. lat and lng are posted as strings to
        // Api/getAddressByLatLng, and the AddressInfoBean is shown by the view; nothing about the
        // goods is saved.
        Map<String, Object> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);

        subscribe(dataManager.getAddressInfo("Api/getAddressByLatLng",params), new ApiObserver<AddressInfoBean>(view,"Api/getAddressByLatLng") {
            @Override
            public void onNext(AddressInfoBean bean) {
                view.showAddressInfo(bean);

            }
        });
    }


}
