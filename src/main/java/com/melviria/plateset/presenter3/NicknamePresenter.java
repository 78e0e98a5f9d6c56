/*
 * Changes the user's nickname. loadShopDetail posts step 2 and the nickname to
 * UserCenter/editPersonData. When the observer's onNext fires, it shows a toast, stores the
 * nickname under user_info_nickname in file_user_info, posts code 6 on RxBus and calls
 * view.onOperationSuccess.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.business.ShopDetailContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NicknamePresenter extends BasePresenter2<ShopDetailContract.View2> implements ShopDetailContract.Presenter {

    private DataManager dataManager;

    @Inject
    public NicknamePresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }

    @Override
    public void loadShopDetail(String nickname) {
        Map<String, Object> map = new HashMap<>();
        // step 2 goes with the nickname; RolePresenter hits this same endpoint with step 4 and a
        // role_id.
        map.put("step", 2);
        map.put("nickname", nickname);

        subscribe(dataManager.postRawObject("UserCenter/editPersonData", map), new ApiObserver<Object>(view, "UserCenter/editPersonData") {
            @Override
            public void onNext(Object object) {

                ToastUtils.showToastText("修改成功");
                // Written locally only inside onNext, after a response arrives, and from the
                // nickname parameter rather than anything in the response.
                PrefsUtils.putString2("file_user_info", "user_info_nickname", nickname);
                RxBus.getInstance().postCode(6);
                view.onOperationSuccess();

            }
        });
    }
}
