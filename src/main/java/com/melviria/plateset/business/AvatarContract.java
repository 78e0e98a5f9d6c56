/*
 * Pairs an avatar view, which receives a picked photo as a URI string plus a callback for opening
 * the picker, with a presenter. The presenter asks for permissions through an RxPermissions
 * instance the caller supplies, and can preview an image path.
 */
package com.melviria.plateset.business;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

public interface AvatarContract {
    interface AvatarContractView extends BaseView {
        //显示选中的图片
        void onPhotoAdded(String uri);
        //权限已获取，打开图片选择
        void onPickPhotoClick();
    }

    interface AvatarContractPresenter extends BasePresenter<AvatarContractView> {
        //申请权限
        void requestPhotoPermissions(RxPermissions rxPermissions);
        void previewImage(String path);
    }
}
