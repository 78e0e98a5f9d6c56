package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

/**
 * Contract for the phone change screen: the presenter sends a code and changes the phone, and
 * the view receives each result.
 */
public interface PhoneChangeContract {
    interface PhoneChangeContractView extends BaseView {
        //显示修改成功
        void showSaveResult();
        //显示验证码发送结果
        void setSendButton(boolean enable, String text);
    }

    interface PhoneChangeContractPresenter extends BasePresenter<PhoneChangeContractView> {
        //修改手机号接口
        void updatePhone(String phone, String code);
        //验证码接口
        void sendSmsCode(String phone);
    }
}
