/*
 * Sends one company-profile edit and reports the outcome. It implements the notice-detail
 * contract, and loadNoticeDetail is its only request. On a response it shows a toast, posts a code
 * on RxBus and tells the inherited view the save succeeded.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.NoticeDetailContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 修改企业
 */
public class EditCompanyPresenter extends BasePresenter2<NoticeDetailContract.View2>
        implements NoticeDetailContract.Presenter {
    private DataManager dataManager;

    @Inject
    public EditCompanyPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadNoticeDetail(String web_url) {
        Map<String, Object> map = new HashMap<>();
        map.put("step", "web_url");
        map.put("web_url", web_url);

        String method = "Company/editCompanyInfo";
        // postRawObject is used because the reply body is never read; only its arrival matters.
        subscribe(dataManager.postRawObject(method, map),
                new ApiObserver<Object>(view, method) {
                    @Override
                    public void onNext(Object bean) {
                        // The toast, the RxBus post of code 12 and the view callback run in this
                        // order, all from the single onNext.
                        ToastUtils.showToastText("修改成功");
                        RxBus.getInstance().postCode(12);
                        view.onSaveSuccess();
                    }
                });

    }
}
