/*
 * The presenter has loads by id, save, submit, delete and an image upload with a permission
 * request, and the view accepts a BusSetBean, an ImageUrlBean and argument-less progress and save
 * callbacks.
 */
package com.melviria.plateset.business;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.BusSetBean;
import com.melviria.plateset.model.bean.ImageUrlBean;

import java.io.File;

public interface BusSetContract {

    interface View2 extends BaseView {
        void showBusSet(BusSetBean body);
        void showUploadedImage(ImageUrlBean image);
        void showUploadProgress();
        void showSaveResult();
    }

    interface Presenter extends BasePresenter<View2> {
        /**
         * The caller creates this instance, since the library builds RxPermissions from an
         * Activity or Fragment.
         */
        void requestPermission(RxPermissions rxPermissions);
        void uploadImageFile(File file);
        void loadBusSet(String id);
        void loadBusSetDetail(String id);
        void saveBusSet(String name);
        void submitBusSet();
        void deleteBusSet(String type);
    }
}
