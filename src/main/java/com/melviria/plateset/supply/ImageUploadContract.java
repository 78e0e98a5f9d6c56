/*
 * The presenter requests permissions, uploads an image file, saves an address by type and addrId,
 * and submits String coordinates with an AddressInfoBean, while the view accepts the uploaded
 * image, address info, a progress signal and onSupplyPublished.
 */
package com.melviria.plateset.supply;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.AddressInfoBean;
import com.melviria.plateset.model.bean.ImageUrlBean;

import java.io.File;

/**
 * 货源地址与图片上传契约
 */
public interface ImageUploadContract {

    interface View2 extends BaseView {
        void onSupplyPublished();
        void showUploadedImage(ImageUrlBean image);
        void showUploadProgress();
        void showAddressInfo(AddressInfoBean address);
    }

    interface Presenter extends BasePresenter<View2> {
        void requestPermission(RxPermissions rxPermissions);
        void uploadImageFile(File file);
        void saveAddress(String type, String addrId);
        void submitAddressInfo(String lat, String lng, String address, AddressInfoBean addrInfo);
    }
}
