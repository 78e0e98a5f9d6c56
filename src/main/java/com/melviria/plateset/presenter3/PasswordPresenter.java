/*
 * Changes the account password. loginAccount posts the old password, the new one, and its
 * confirmation to UserCenter/editPersonData with step 6. On a response it calls showLoginResult
 * with no arguments.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.business.AccountContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PasswordPresenter extends BasePresenter2<AccountContract.View2> implements AccountContract.Presenter {

    private DataManager dataManager;
    @Inject
    public PasswordPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }


    @Override
    public void loginAccount(String old_pwd, String new_pwd, String confirm_new_pwd) {
        final String path = "UserCenter/editPersonData";
        Map<String, Object> map = new HashMap<>();
        map.put("step", 6);
        map.put("old_pwd", old_pwd);
        map.put("new_pwd", new_pwd);
        // All three values are sent exactly as given. Any mismatch between new_pwd and
        // confirm_new_pwd reaches the request unchanged, since nothing here compares them.
        map.put("confirm_new_pwd", confirm_new_pwd);
        subscribe(dataManager.postRawObject(path, map), new ApiObserver<Object>(view, path) {
            @Override
            public void onNext(Object bean) {
                PasswordPresenter.this.view.showLoginResult();
            }
        });
    }
}
