/*
 * Defines the registration MVP contract, where the Presenter checks or submits phone, code and
 * password fields and View2 gets only a success callback.
 */
package com.melviria.plateset.contract.account;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

/**
 * 注册模块 — MVP 契约接口。
 */
public interface RegisterContract {

    interface View2 extends BaseView {
        void onRequestSuccess();
    }

    /**
     * register takes the password twice plus an invite code, while checkRegisterInfo takes only
     * the first password.
     */
    interface Presenter extends BasePresenter<View2> {

        /**
         * 提交注册。
         */
        void register(String phone, String code, String pswNew, String pswVerify, String inviteCode);

        /**
         * 校验注册信息。
         */
        void checkRegisterInfo(String phone, String code, String pswNew);
    }
}
