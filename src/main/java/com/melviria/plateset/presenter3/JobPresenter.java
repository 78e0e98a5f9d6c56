/*
 * Updates the user's job text. loadOrderDetail posts the argument under my_job to
 * UserCenter/editPersonData with step 7. On a response it shows a toast, posts code 6 on RxBus,
 * and finishes the view.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.OrderDetailContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class JobPresenter extends BasePresenter2<OrderDetailContract.View2> implements OrderDetailContract.Presenter {

    private DataManager dataManager;
    @Inject
    public JobPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void loadOrderDetail(String nickname) {
        final String path = "UserCenter/editPersonData";
        Map<String, Object> map = new HashMap<>();
        // Step 7 goes with my_job here. The same endpoint receives step 8 with user_company_name
        // in CompanyNamePresenter, step 6 with password fields in PasswordPresenter, and step 1
        // with headimg in PersonInfoPresenter.
        map.put("step", 7);
        map.put("my_job", nickname);
        subscribe(dataManager.postRawObject(path, map), new ApiObserver<Object>(view, path) {
            @Override
            public void onNext(Object bean) {
                ToastUtils.showToastText("修改成功");
                RxBus.getInstance().postCode(6);
                JobPresenter.this.view.finish();
            }
        });
    }
}
