/*
 * Presenter for one case: it loads case details, asks for camera and storage permission, uploads
 * an image file and saves the case. Each request is a parameter map sent through DataManager and
 * handed, with an ApiObserver bound to the view, to the base class's subscribe. The observer
 * callbacks then update the view. A successful save also posts code 27 on RxBus before the view is
 * asked to refresh.
 */
package com.melviria.plateset.presenter3;

import android.Manifest;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.business.CaseInfoContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.CaseInfoBean;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.http.observer.ApiObserver;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CasePresenter extends BasePresenter2<CaseInfoContract.View2> implements CaseInfoContract.Presenter {
    private DataManager dataManager;

    @Inject
    public CasePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }



    @Override
    public void saveCaseInfo(String cases_id, String caseName, String caseDesc, String coverUrl, String typeId, String space, String materials) {
        // The endpoint depends on cases_id. TextUtils.isEmpty is true for null or "", so "" goes
        // to Cases/addCases, while an id such as "12" goes to Cases/editCases.
        String url;
        if (TextUtils.isEmpty(cases_id)) {
            url = "Cases/addCases";
        } else {
            url = "Cases/editCases";
        }
        Map<String, Object> params = new HashMap<>();
        // cases_id is put in the map on both paths, so an add request still carries the empty or
        // null value it was given.
        params.put("cases_id", cases_id);
        params.put("title", caseName);
        params.put("desc", caseDesc);
        params.put("banner_img", coverUrl);
        params.put("type_id", typeId);
        params.put("space_ids", space);
        params.put("material_list", materials);
        // The same url string chosen above is also given to ApiObserver, so request and observer
        // always name the same endpoint.
        subscribe(dataManager.postRawObject(url, params), new ApiObserver<Object>(view, url) {
            @Override
            public void onNext(Object response) {
                RxBus.getInstance().postCode(27);
                view.refresh();
            }
        });
    }

    @Override
    public void loadCaseInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("cases_id", id);

        // The id is sent as cases_id, and the resulting CaseInfoBean is passed unchanged to
        // view.showCaseInfo.
        subscribe(dataManager.getCaseInfo("Cases/myCasesInfo",params), new ApiObserver<CaseInfoBean>(view,"Cases/myCasesInfo") {
            @Override
            public void onNext(CaseInfoBean caseInfoBean) {
                view.showCaseInfo(caseInfoBean);

            }
        });
    }

    @Override
    public void requestPermission(RxPermissions rxPermissions) {
        addSubscription(false,rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(this::onCameraPermissionResult)
        );
    }


    @Override
    public void uploadImageFile(File imgFile) {
        subscribe(dataManager.uploadImage("other/upImg", imgFile), new ApiObserver<ImageUrlBean>(view, "other/upImg") {
            @Override
            public void onSuccess(ImageUrlBean data) {
                view.showUploadedImage(data);

            }
        });
    }
    /**
     * Receives the combined permission result, true only when camera and storage were both
     * granted. A grant switches the view to its upload-progress state, and a denial only shows a
     * toast. No upload starts from here.
     */
    private void onCameraPermissionResult(Boolean granted)  throws  Throwable{
        if (granted) {
            view.showUploadProgress();
        } else {
            view.showToast("您将无法设置头像~");
        }
    }

}
