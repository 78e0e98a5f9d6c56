/*
 * Saves a new company name for the user. loadReviewDetail posts to UserCenter/editPersonData with
 * step 8 and the argument under user_company_name. JobPresenter uses the same endpoint with step 7
 * and PasswordPresenter with step 6.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.ReviewDetailContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CompanyNamePresenter extends BasePresenter2<ReviewDetailContract.View2> implements ReviewDetailContract.Presenter {

    private DataManager dataManager;
    @Inject
    public CompanyNamePresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadReviewDetail(String nickname) {
        final String path = "UserCenter/editPersonData";
        Map<String, Object> map = new HashMap<>();
        map.put("step", 8);
        map.put("user_company_name", nickname);
        subscribe(dataManager.postRawObject(path, map), new ApiObserver<Object>(view, path) {
            // Once a response arrives, this shows a toast, posts code 6 on the RxBus singleton,
            // and finishes the view. The screen therefore closes only after the server replies.
            @Override
            public void onNext(Object bean) {
                ToastUtils.showToastText("修改成功");
                RxBus.getInstance().postCode(6);
                CompanyNamePresenter.this.view.finish();
            }
        });
    }
}
