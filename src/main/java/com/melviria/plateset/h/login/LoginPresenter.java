/*
 * Login presenter with two entry points to the same Login/Login endpoint. register sends
 * third-party account fields with login_type wechat, and checkRegisterInfo sends phone and
 * password with login_type mobile. Both share one success path. A null bean is dropped; otherwise
 * a toast is shown, the user info is saved through DataManager, code 1 is posted on RxBus, and the
 * view receives onRequestSuccess.
 */
package com.melviria.plateset.h.login;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.contract.account.RegisterContract;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.http.observer.ApiObserver;
import com.melviria.plateset.model.bean.UserIndexBean;
import com.melviria.plateset.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter2<RegisterContract.View2> implements RegisterContract.Presenter {

    private DataManager dataManager;

    @Inject
    public LoginPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

    @Override
    public void register(String openid, String unionid, String nickname, String headimg, String push_id) {
        // Each argument goes into the request map unchanged, under a key of the same name.
        Map<String, Object> map = new HashMap<>();
        map.put("openid",openid);
        map.put("unionid",unionid);
        map.put("nickname",nickname);
        map.put("headimg",headimg);
        map.put("push_id",push_id);
        map.put("login_type","wechat");
        subscribe(dataManager.getUserIndex("Login/Login", map), new ApiObserver<UserIndexBean>(view, "Login/Login") {
            @Override
            public void onSuccess(UserIndexBean userIndexBean) {
                // A null result leaves everything untouched: no toast, no save, no bus code and no
                // success callback.
                if (userIndexBean == null) {
                    return;
                }
                ToastUtils.showToastText("登录成功");
                //保存用户信息
                dataManager.saveUserInfo(userIndexBean);
                // Code 1 is posted only after saveUserInfo has been called, so listeners get it
                // after the save was requested.
                RxBus.getInstance().postCode(1);
                LoginPresenter.this.view.onRequestSuccess();
            }
        });
    }

    @Override
    public void checkRegisterInfo(String phone, String pwd,String push_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone",phone);
        map.put("pwd",pwd);
        map.put("push_id",push_id);
        // login_type is the only field that tells the server this is a phone-and-password login
        // rather than the wechat one.
        map.put("login_type","mobile");
        subscribe(dataManager.getUserIndex("Login/Login", map), new ApiObserver<UserIndexBean>(view, "Login/Login") {
            @Override
            public void onSuccess(UserIndexBean userIndexBean) {
                if (userIndexBean == null) {
                    return;
                }
                ToastUtils.showToastText("登录成功");
                //保存用户信息
                dataManager.saveUserInfo(userIndexBean);
                RxBus.getInstance().postCode(1);
                LoginPresenter.this.view.onRequestSuccess();
            }
        });
    }

}
