/*
 * Reset-password presenter that posts the phone, the SMS code and the new password with its
 * confirmation to Login/forgetPassword. When the response emits, it shows a toast, posts code 9 on
 * RxBus and tells the view the request succeeded.
 */
package com.melviria.plateset.h.login;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.contract.account.ResetPasswordContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ResetPasswordPresenter extends BasePresenter2<ResetPasswordContract.View2> implements ResetPasswordContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ResetPasswordPresenter(DataManager mDataManager){
        dataManager = mDataManager;
    }


    @Override
    public void resetPassword(String phone, String sms_code, String new_pwd, String confirm_new_pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone",phone);
        map.put("sms_code",sms_code);
        map.put("new_pwd",new_pwd);
        // The confirmation is sent as its own field and is not compared with new_pwd before the
        // request.
        map.put("confirm_new_pwd",confirm_new_pwd);
        subscribe(dataManager.postRawObject("Login/forgetPassword", map), new ApiObserver<Object>(view, "Login/forgetPassword") {
            @Override
            public void onNext(Object bean) {
                ToastUtils.showToastText("重置成功");
                // Code 9 goes out on the bus before onRequestSuccess, so bus listeners are
                // notified before the view reacts.
                RxBus.getInstance().postCode(9);
                ResetPasswordPresenter.this.view.onRequestSuccess();
            }
        });
    }

}
