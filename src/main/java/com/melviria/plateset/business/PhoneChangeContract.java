package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

/**
 * Contract for the phone change screen: the presenter sends a code and logs in, and the view
 * receives each result.
 */
public interface PhoneChangeContract {
    interface PhoneChangeContractView extends BaseView {
        //显示登录成功
        void onLoginSuccess();
        //显示验证码发送结果
        void showCodeResult(boolean success, String message);
    }

    interface PhoneChangeContractPresenter extends BasePresenter<PhoneChangeContractView> {
        //登录接口
        void login(String account, String code);
        //验证码接口
        void sendCode(String account);
    }
}
