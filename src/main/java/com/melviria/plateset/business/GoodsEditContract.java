/*
 * Goods edit pairing: load by id, image upload with a permission request, address save and a full
 * save, while the view accepts goods, image and address beans plus refresh and progress callbacks.
 */
package com.melviria.plateset.business;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.AddressInfoBean;
import com.melviria.plateset.model.bean.GoodsInfoBean;
import com.melviria.plateset.model.bean.ImageUrlBean;

import java.io.File;

public interface GoodsEditContract {

    interface View2 extends BaseView {
        void refresh();
        void showGoodsInfo(GoodsInfoBean body);
        void showUploadedImage(ImageUrlBean image);
        void showUploadProgress();
        void showAddressInfo(AddressInfoBean address);
    }

    interface Presenter extends BasePresenter<View2> {
        void requestPermission(RxPermissions rxPermissions);
        void uploadImageFile(File file);
        void loadGoodsDetail(String id);
        /**
         * All ten fields, price and quantity included, are Strings, and imageUrls is a single
         * String, so the caller has to join several image URLs into one value.
         */
        void saveGoods(String goodsTypeId, String name, String price, String unitId, String spec, String quantity,
                String description, String imageUrls, String addressId, String goodsId);
        void saveGoodsAddress(String type, String addrId);
    }
}
