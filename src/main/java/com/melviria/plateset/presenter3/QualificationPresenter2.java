/*
 * Manages one company qualification certificate for a QuaInfoContract.View2 screen. loadQuaInfo
 * fetches an existing certificate for display. requestPermission asks for camera and storage
 * access and, when both are granted, tells the view to begin the upload step. uploadImageFile
 * sends the chosen image file and passes the returned url bean to the view. saveQuaInfo adds or
 * edits the certificate with a title, description and banner image url; when a result arrives, it
 * posts bus code 28 and finishes the view.
 */
package com.melviria.plateset.presenter3;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.model.bean.QuaInfoBean;
import com.melviria.plateset.business.QuaInfoContract;
import com.melviria.plateset.http.observer.ApiObserver;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 *
 * 资质信息
 *
 */
public class QualificationPresenter2 extends BasePresenter2<QuaInfoContract.View2> implements QuaInfoContract.Presenter {
    private DataManager dataManager;

    @Inject
    public QualificationPresenter2(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void saveQuaInfo(String qualificationId, String name, String desc, String bannerImgUrl) {
        String url;
        // An empty or null id means add, and anything else means edit; for example, "" goes to
        // company/addQualification and "7" goes to company/editQualification.
        if (TextUtils.isEmpty(qualificationId)) {//添加证书
            url = "company/addQualification";
        } else {//编辑
            url = "company/editQualification";
        }

        Map<String,Object> map = new HashMap<>();
        // The id is put into the map in both cases, so an add request still carries the empty or
        // null value under qualification_id.
        map.put("qualification_id",qualificationId);
        map.put("title",name);
        map.put("desc",desc);
        map.put("banner_img",bannerImgUrl);

        subscribe(dataManager.postRawObject(url, map), new ApiObserver<Object>(view, url) {
            @Override
            public void onNext(Object t) {
                RxBus.getInstance().postCode(28);
                view.finish();
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void requestPermission(RxPermissions rxPermissions) {
        // The disposable returned by subscribe is handed to addSubscription rather than dropped,
        // which is why CheckResult is suppressed on this method.
        addSubscription(false, rxPermissions
                .request(Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> handlePermissionResult(granted))
        );
    }

    private void handlePermissionResult(Boolean granted) throws Throwable {
        // Both permissions are requested together, so RxPermissions emits true only when both are
        // granted; otherwise the toast text refers to setting an avatar.
        if (granted) {
            view.showUploadProgress();
        } else {
            view.showToast("您将无法设置头像~");
        }
    }

    @Override
    public void uploadImageFile(File fileImg) {
        // The upload path appears twice, once for the request and once for the observer; keep the
        // two the same if it changes.
        subscribe(dataManager.uploadImage("other/upImg", fileImg), new ApiObserver<ImageUrlBean>(view, "other/upImg") {
            @Override
            public void onSuccess(ImageUrlBean data) {
                view.showUploadedImage(data);
            }
        });
    }

    @Override
    public void loadQuaInfo(String qualificationId) {
        Map<String,Object> map = new HashMap<>();
        map.put("qualification_id",qualificationId);

        String url = "company/myQualificationInfo";
        subscribe(dataManager.getQuaInfo(url, map), new ApiObserver<QuaInfoBean>(view, url) {
            @Override
            public void onSuccess(QuaInfoBean data) {
                view.showQuaInfo(data);
            }
        });
    }
}
