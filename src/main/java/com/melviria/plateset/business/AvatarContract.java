package com.melviria.plateset.business;

import com.tbruyelle.rxpermissions3.c_2;
import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

/**
 * Contract for the avatar screen: the presenter requests permissions and reports the outcome
 * through the two view callbacks.
 */
public interface AvatarContract {
    interface AvatarContractView extends BaseView {
        //请求权限结果
        void showPermissionResult(String title);
        //权限被拒绝
        void showPermissionDenied();
    }

    interface AvatarContractPresenter extends BasePresenter<AvatarContractView> {
        //申请权限
        void requestPermissions(c_2 rxPermissions);
        void requestPermissionMessage(String message);
    }
}
