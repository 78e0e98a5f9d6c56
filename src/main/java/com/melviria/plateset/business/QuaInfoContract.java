/*
 * Loads a QuaInfoBean by id, uploads an image file and saves with plateType, plateId, imageUrl and
 * state, while the view accepts the bean, an ImageUrlBean and bare progress and finish callbacks.
 */
package com.melviria.plateset.business;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.model.bean.QuaInfoBean;

import java.io.File;

public interface QuaInfoContract {

    interface View2 extends BaseView {
        void finish();
        void showQuaInfo(QuaInfoBean body);
        void showUploadedImage(ImageUrlBean image);
        void showUploadProgress();
    }

    interface Presenter extends BasePresenter<View2> {
        /**
         * The caller builds this from an Activity or Fragment.
         */
        void requestPermission(RxPermissions rxPermissions);
        void uploadImageFile(File file);
        void loadQuaInfo(String id);
        void saveQuaInfo(String plateType, String plateId, String imageUrl, String state);
    }
}
