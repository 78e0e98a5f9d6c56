/*
 * Defines the profile-completion MVP contract, where the Presenter sends a code or submits profile
 * fields and View2 gets either a flag with a message or a bare success call.
 */
package com.melviria.plateset.contract.account;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

import java.util.Map;

/**
 * 完善信息模块 — MVP 契约接口。
 */
public interface PerfectInfoContract {

    interface View2 extends BaseView {
        /**
         * Takes no arguments, so unlike showProfileResult it carries no message and no failure
         * flag.
         */
        void onRequestSuccess();
        /**
         * 展示验证码发送结果。
         */
        void showProfileResult(boolean success, String msg);
    }

    interface Presenter extends BasePresenter<View2> {
        /**
         * 发送短信验证码。
         *
         * @param phone 手机号
         */
        void sendVerifyCode(String phone);

        /**
         * 提交完善信息请求。
         */
        void completeProfile(String userId, String key, String addr, Map<String,
                String> params, String token);
    }
}
