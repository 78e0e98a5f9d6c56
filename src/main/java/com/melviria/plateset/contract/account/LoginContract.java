package com.melviria.plateset.contract.account;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

/**
 * 登录模块 — MVP 契约接口。
 */
public interface LoginContract {

    /**
     * The only view callback reports the outcome of sending the verify code as a success flag plus
     * a message.
     */
    interface View2 extends BaseView {
        /**
         * 展示验证码发送结果。
         *
         * @param success 是否成功
         * @param msg     结果描述
         */
        void showVerifyResult(boolean success, String msg);
    }

    interface Presenter extends BasePresenter<View2> {
        /**
         * 发送短信验证码。
         *
         * @param phone 手机号
         */
        void sendVerifyCode(String phone);
    }
}
