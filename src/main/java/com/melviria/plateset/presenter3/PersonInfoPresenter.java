/*
 * Backs the personal-info screen with four flows that share the DataManager and view. A runtime
 * permission request gates the avatar upload. An image is uploaded to other/upImg, the avatar is
 * updated through UserCenter/editPersonData with step 1, and the profile is fetched from
 * UserCenter/personDataPage. Only the avatar update posts code 6 on RxBus, and unlike the other
 * editPersonData presenters it does not finish the view.
 */
package com.melviria.plateset.presenter3;

import android.Manifest;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.PersonContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.model.bean.PersonBean;
import com.melviria.plateset.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

//个人信息界面
public class PersonInfoPresenter extends BasePresenter2<PersonContract.View2> implements PersonContract.Presenter {

    private DataManager dataManager;
    @Inject
    public PersonInfoPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void requestPermission(RxPermissions rxPermissions) {
        // RxPermissions asks for camera and external-storage write together and emits one Boolean
        // that is true only when both are granted. The resulting subscription is kept through
        // addSubscription with a leading false.
        addSubscription(false, rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::handlePermissionResult));
    }

    /**
     * The throws clause matches the accept signature of RxJava 3's Consumer, so the method can
     * serve as the method reference above. A denial of either permission lands in the else branch.
     */
    private void handlePermissionResult(Boolean granted) throws Throwable {
        if (granted) {
            view.showUploadProgress();
        } else {
            view.showToast("您将无法设置头像~");
        }
    }

    @Override
    public void uploadImageFile(File imgFile) {
        final String path = "other/upImg";
        subscribe(dataManager.uploadImage(path, imgFile), new ApiObserver<ImageUrlBean>(view, path) {
            @Override
            public void onSuccess(ImageUrlBean bean) {
               PersonInfoPresenter.this.view.showUploadedImage(bean);
            }
        });
    }

    //更新头像
    @Override
    public void loadPersonInfo(String headimg) {
        final String path = "UserCenter/editPersonData";
        Map<String, Object> map = new HashMap<>();
        map.put("step", 1);
        map.put("headimg", headimg);
        subscribe(dataManager.postRawObject(path, map), new ApiObserver<Object>(view, path) {
            @Override
            public void onNext(Object bean) {
                ToastUtils.showToastText("修改成功");
                RxBus.getInstance().postCode(6);
            }
        });
    }

    @Override
    public void submitPersonInfo() {
        final String path = "UserCenter/personDataPage";
        // Unlike the other requests in this class, this one goes through the subscribe overload
        // that takes a leading false.
        subscribe(false, dataManager.getPerson(path), new ApiObserver<PersonBean>(view, path) {
            @Override
            public void onNext(PersonBean bean) {
               PersonInfoPresenter.this.view.showPersonInfo(bean);
            }
        });
    }
}
