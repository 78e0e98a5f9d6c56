/*
 * Loads and saves a CaseInfoBean keyed by type and uploads image files, and the view accepts the
 * bean, an ImageUrlBean and argument-less refresh and progress callbacks.
 */
package com.melviria.plateset.business;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.CaseInfoBean;
import com.melviria.plateset.model.bean.ImageUrlBean;

import java.io.File;

public interface CaseInfoContract {

    interface View2 extends BaseView {
        void refresh();
        void showCaseInfo(CaseInfoBean body);
        void showUploadedImage(ImageUrlBean image);
        void showUploadProgress();
    }

    interface Presenter extends BasePresenter<View2> {
        void requestPermission(RxPermissions rxPermissions);
        void uploadImageFile(File file);
        void loadCaseInfo(String type);
        /**
         * Every field, templateId and year included, is a String, so numeric values reach this
         * call as text.
         */
        void saveCaseInfo(String type, String state, String keyword, String plateCover, String templateId, String theme, String year);
    }
}
