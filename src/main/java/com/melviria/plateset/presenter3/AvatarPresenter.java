/*
 * Presenter for the avatar screen. requestPhotoPermissions asks RxPermissions for camera and
 * external-storage write access and sends the single result to onCameraPermissionResult, which
 * either lets the view open its photo picker or shows a toast. previewImage passes a chosen path
 * straight back to the view.
 */
package com.melviria.plateset.presenter3;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.AvatarContract;
import com.melviria.plateset.data.DataManager;

import javax.inject.Inject;

public class AvatarPresenter extends BasePresenter2<AvatarContract.AvatarContractView> implements AvatarContract.AvatarContractPresenter {

    private DataManager dataManager;

    @Inject
    public AvatarPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestPhotoPermissions(RxPermissions rxPermissions) {
        addSubscription(false,rxPermissions.request(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(this::onCameraPermissionResult));
    }

    @Override
    public void previewImage(String path) {
        view.onPhotoAdded(path);
    }

    /**
     * RxPermissions.request emits one combined Boolean, true only when every requested permission
     * was granted, so a single denial lands in the toast branch.
     */
    private void onCameraPermissionResult(Boolean granted)  throws  Throwable{
        if (granted) {
            view.onPickPhotoClick();
        } else {
            view.showToast("您将无法设置头像~");
        }
    }

}
