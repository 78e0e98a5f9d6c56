package com.melviria.plateset.contract.account;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

/**
 * 重置密码模块 — MVP 契约接口。
 */
public interface ResetPasswordContract {

    /**
     * onRequestSuccess reports a finished reset.
     */
    interface View2 extends BaseView {
        void onRequestSuccess();
    }

    /**
     * Takes the new password twice.
     */
    interface Presenter extends BasePresenter<View2> {
        /**
         * 重置密码。
         *
         * @param phone        手机号
         * @param code         短信验证码
         * @param pswNew       新密码
         * @param pswVerify    确认新密码
         */
        void resetPassword(String phone, String code, String pswNew, String pswVerify);
    }
}
