/*
 * Presenter that saves the user's sex setting. loadSettings posts the integer to
 * UserCenter/editPersonData with step 3. On success it shows a toast, posts code 7 on RxBus and
 * refreshes the view.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.business.SettingsContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserSexPresenter extends BasePresenter2<SettingsContract.View2> implements SettingsContract.Presenter {
    private DataManager dataManager;

    @Inject
    public UserSexPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }



    @Override
    public void loadSettings(int sex) {
        Map<String, Object> params = new HashMap<>();
        // Both values are autoboxed Integers. sex is sent exactly as passed, with no range check
        // here.
        params.put("step",3);
        params.put("sex",sex);
        subscribe(dataManager.postRawObject("UserCenter/editPersonData",params), new ApiObserver<Object>(view,"UserCenter/editPersonData") {
            @Override
            public void onNext(Object o) {
                ToastUtils.showToastText("修改成功");
                RxBus.getInstance().postCode(7);
                view.refresh();
            }
        });
    }
}
