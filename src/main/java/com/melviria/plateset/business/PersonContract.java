/*
 * Loads a PersonBean by id, uploads an image file and submits without arguments, while the view
 * accepts the bean, an ImageUrlBean and a bare progress signal.
 */
package com.melviria.plateset.business;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.model.bean.PersonBean;

import java.io.File;

public interface PersonContract {

    interface View2 extends BaseView {
        void showUploadedImage(ImageUrlBean image);
        void showUploadProgress();
        void showPersonInfo(PersonBean body);
    }

    interface Presenter extends BasePresenter<View2> {
        void requestPermission(RxPermissions rxPermissions);
        void uploadImageFile(File file);
        void loadPersonInfo(String id);
        /**
         * Takes no arguments, so whatever it submits is not passed in by the caller.
         */
        void submitPersonInfo();
    }
}
