/*
 * Presenter for the company information screen. It fetches the company info page into a
 * BusSetBean, uploads an image file and returns its ImageUrlBean to the view, and posts single
 * strings to several company endpoints for license, logo, cover and brand images. Permission
 * handling matches the other upload presenters: a grant moves the view to upload progress. The
 * post methods send only the string they receive and never upload files themselves. Each
 * successful post shows a toast and then calls view.showSaveResult.
 */
package com.melviria.plateset.presenter3;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.BusSetContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.BusSetBean;
import com.melviria.plateset.model.bean.ImageUrlBean;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.LogUtil;
import com.melviria.plateset.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CompanyInfoPresenter extends BasePresenter2<BusSetContract.View2> implements BusSetContract.Presenter {

    private DataManager dataManager;
    @Inject
    public CompanyInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestPermission(RxPermissions rxPermissions) {
        addSubscription(false,rxPermissions.request(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(this::onCameraPermissionResult));
    }

    /**
     * The combined RxPermissions result is true only when both permissions were granted. Only that
     * case moves the view into its upload-progress state; otherwise a toast is shown.
     */
    private void onCameraPermissionResult(Boolean granted)  throws  Throwable{
        if (granted) {
            view.showUploadProgress();
        } else {
            view.showToast("您将无法设置头像~");
        }
    }

    @Override
    public void uploadImageFile(File imgFile) {
        // Posts the file to other/upImg and gives the returned ImageUrlBean to
        // view.showUploadedImage.
        subscribe(dataManager.uploadImage("other/upImg", imgFile), new ApiObserver<ImageUrlBean>(view, "other/upImg") {
            @Override
            public void onSuccess(ImageUrlBean data) {
                view.showUploadedImage(data);
            }
        });
    }

    @Override
    public void loadBusSet(String url) {
        Map<String, Object> params = new HashMap<>();
        // The given string is sent as img_str to Company/busiLicenseUpload. The same key is used
        // by deleteBusSet, but with a different endpoint.
        params.put("img_str",url);
        subscribe(dataManager.postRawObject("Company/busiLicenseUpload",params), new ApiObserver<Object>(view,"Company/busiLicenseUpload") {
            @Override
            public void onNext(Object o) {
                ToastUtils.showToastText("上传成功");
                view.showSaveResult();
            }
        });

    }

    @Override
    public void saveBusSet(String url) {
        Map<String, Object> params = new HashMap<>();
        // Company/editCompanyInfo receives a step value that matches the key sent beside it: here
        // step "logo" with logo. loadBusSetDetail uses step "company_cover" with company_cover.
        params.put("step","logo");
        params.put("logo",url);
        subscribe(dataManager.postRawObject("Company/editCompanyInfo",params), new ApiObserver<Object>(view,"Company/editCompanyInfo") {
            @Override
            public void onNext(Object o) {
                ToastUtils.showToastText("修改成功");
                view.showSaveResult();
            }
        });
    }

    @Override
    public void submitBusSet() {

        // Sends no parameters. The BusSetBean from Company/companyInfoPage goes directly to
        // view.showBusSet.
        subscribe(dataManager.getBusSet("Company/companyInfoPage"), new ApiObserver<BusSetBean>(view,"Company/companyInfoPage") {
            @Override
            public void onSuccess(BusSetBean data) {
                view.showBusSet(data);
            }
        });
    }

    @Override
    public void loadBusSetDetail(String company_cover) {
        Map<String, Object> params = new HashMap<>();
        params.put("step","company_cover");
        params.put("company_cover",company_cover);
        subscribe(dataManager.postRawObject("Company/editCompanyInfo",params), new ApiObserver<Object>(view,"Company/editCompanyInfo") {
            @Override
            public void onNext(Object o) {
                ToastUtils.showToastText("修改成功");
                view.showSaveResult();
            }
        });
    }

    @Override
    public void deleteBusSet(String img_str) {
        // Logs before the map is built, so the line appears even when the request later fails.
        LogUtil.log("sl_http : 运行到这里了~~~~~~~~~~");
        Map<String, Object> params = new HashMap<>();
        params.put("img_str",img_str);
        // Posts img_str to Company/companyBrandUpload; success is reported with the same toast and
        // showSaveResult as the license upload.
        subscribe(dataManager.postRawObject("Company/companyBrandUpload",params), new ApiObserver<Object>(view,"Company/companyBrandUpload") {
            @Override
            public void onNext(Object o) {
                ToastUtils.showToastText("上传成功");
                view.showSaveResult();
            }
        });
    }


}
