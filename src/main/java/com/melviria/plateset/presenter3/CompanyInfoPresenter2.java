/*
 * Sends an edit of the company's line phone for a MediaDetailContract.View2 screen.
 * loadMediaDetail posts the given text to the company info edit endpoint with step set to
 * line_phone. When a result arrives, it shows a success toast, posts bus code 12 and finishes the
 * view.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.business.MediaDetailContract;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 *
 * 基础信息修改
 *
 */
public class CompanyInfoPresenter2 extends BasePresenter2<MediaDetailContract.View2> implements MediaDetailContract.Presenter {
    private DataManager dataManager;

    @Inject
    public CompanyInfoPresenter2(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadMediaDetail(String lineInfo) {
        Map<String,Object> map = new HashMap<>();
        // step and the value key both read line_phone; change them together if another field is
        // edited through this endpoint.
        map.put("step","line_phone");
        map.put("line_phone",lineInfo);

        String url = "Company/editCompanyInfo";
        subscribe(dataManager.postRawObject(url, map), new ApiObserver<Object>(view, url) {
            @Override
            public void onNext(Object bean) {
                ToastUtils.showToastText("修改成功");
                RxBus.getInstance().postCode(12);
                view.finish();
            }
        });
    }
}
