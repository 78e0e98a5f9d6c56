/*
 * Reads and updates the user's role for RoleSelectContract.View2. loadRoleSelectList fetches
 * UserCenter/userRoleList and passes the List<RoleBean> to the view. loadRoleSelect posts the
 * chosen role_id with step 4 to UserCenter/editPersonData. It then shows a toast, posts code 7 on
 * RxBus and calls view.onOperationSuccess.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.business.RoleSelectContract;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.RoleBean;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RolePresenter extends BasePresenter2<RoleSelectContract.View2> implements RoleSelectContract.Presenter {

    private DataManager dataManager;

    @Inject
    public RolePresenter(DataManager mDataManager) {
        this.dataManager = mDataManager;
    }


    @Override
    public void loadRoleSelect(String role_id) {

        Map<String, Object> map = new HashMap<>();
        // Same endpoint as the nickname update in NicknamePresenter, with step 4 instead of 2 and
        // role_id in place of nickname.
        map.put("step", 4);
        map.put("role_id", role_id);

        subscribe(dataManager.postRawObject("UserCenter/editPersonData", map), new ApiObserver<Object>(view, "UserCenter/editPersonData") {
            @Override
            public void onNext(Object object) {
                ToastUtils.showToastText("修改成功");
                // Code 7 is posted before the view callback; the nickname update posts 6.
                RxBus.getInstance().postCode(7);
                view.onOperationSuccess();
            }
        });
    }

    @Override
    public void loadRoleSelectList() {
        // No parameters are sent; like loadRoleSelect, the result is handled in onNext rather than
        // onSuccess.
        subscribe(dataManager.getRoleList("UserCenter/userRoleList"), new ApiObserver<List<RoleBean>>(view, "UserCenter/userRoleList") {
            @Override
            public void onNext(List<RoleBean> getRoleListNetBean) {
                view.showRoleSelectList(getRoleListNetBean);
            }
        });
    }

}
