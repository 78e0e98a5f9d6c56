/*
 * Drives the publish-supply screen. It asks for camera and storage permissions, uploads a picked
 * image file, looks up an address for a latitude/longitude pair and posts the finished supply
 * entry. Each network call goes through the subscribe helper inherited from BasePresenter2, paired
 * with an ApiObserver that is built with the view and the same endpoint path. Results reach the
 * screen only through the inherited view field. submitAddressInfo takes the image string and the
 * AddressInfoBean as arguments and still posts when either is missing.
 */
package com.melviria.plateset.supply2;

import android.Manifest;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.supply.ImageUploadContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.AddressInfoBean;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PublishSupplyPresenter extends BasePresenter2<ImageUploadContract.View2> implements ImageUploadContract.Presenter {

    /**
     * Set once by the injected constructor and read by the three network methods;
     * requestPermission does not use it.
     */
    private DataManager dataManager;

    @Inject
    public PublishSupplyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestPermission(RxPermissions rxPermissions) {
        // RxPermissions emits one Boolean that is true only when both CAMERA and
        // WRITE_EXTERNAL_STORAGE are granted, and that value is handed to onPermissionResult.
        addSubscription(false, rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermissionResult));
    }

    private void onPermissionResult(Boolean aBoolean) throws Throwable {
        // On a grant the view switches to upload progress; on a denial it only shows a toast, so
        // nothing here starts an upload.
        if (aBoolean) {
            view.showUploadProgress();
        } else {
            view.showToast("您将无法设置头像~");
        }
    }

    @Override
    public void uploadImageFile(File file) {
        subscribe(dataManager.uploadImage("other/upImg", file), new ApiObserver<ImageUrlBean>(view, "other/upImg") {
            @Override
            public void onSuccess(ImageUrlBean imageUrlBean) {
                // The ImageUrlBean from the upload reply goes to the view unchanged.
                PublishSupplyPresenter.this.view.showUploadedImage(imageUrlBean);
            }
        });
    }

    @Override
    public void saveAddress(String latitude, String longtitude) {
        // Coordinates are sent as the given strings under lat and lng, with no parsing or range
        // check, so empty or malformed values reach the server as they are.
        Map<String, Object> data = new HashMap<>();
        data.put("lat", latitude);
        data.put("lng", longtitude);
        subscribe(dataManager.getAddressInfo("Api/getAddressByLatLng", data),
                new ApiObserver<AddressInfoBean>(view, "Api/getAddressByLatLng") {
                    @Override
                    public void onNext(AddressInfoBean addressInfoBean) {
                        PublishSupplyPresenter.this.view.showAddressInfo(addressInfoBean);
                    }
                });
    }

    @Override
    public void submitAddressInfo(String type_id, String content, String img_str, AddressInfoBean infoBean) {
        Map<String, Object> data = new HashMap<>();
        // type_id and content are always put, even when null, because HashMap accepts null values.
        data.put("type_id", type_id);
        data.put("content", content);
        // TextUtils.isEmpty is true for both null and "", so in either case the img_str key is
        // left out rather than sent empty. For example, a post with no images sends only type_id,
        // content and any location keys.
        if (!TextUtils.isEmpty(img_str)) {
            data.put("img_str", img_str);
        }
        // Without an AddressInfoBean the four province and city keys are left out entirely, not
        // sent as nulls.
        if (infoBean != null) {
            data.put("province_id",infoBean.getProvinceCode());
            data.put("province",infoBean.getProvince());
            data.put("city_id",infoBean.getCityCode());
            data.put("city",infoBean.getCity());
        }
        subscribe(dataManager.postRawObject("Supply/addSupply", data),
                new ApiObserver<Object>(view, "Supply/addSupply") {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtils.showToastText("发布成功");
                        // Tell subscribers that a new supply post was published
                        RxBus.getInstance().postCode(11);
                        PublishSupplyPresenter.this.view.onSupplyPublished();
                    }
                });
    }
}
