/*
 * Defines the "mine" page MVP contract, where the Presenter loads profile info or logs out and
 * View2 reacts through callbacks that take no arguments.
 */
package com.melviria.plateset.contract.main;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

/**
 * 我的页面模块 — MVP 契约接口。
 */
public interface MineContract {

    /**
     * showUserInfo passes no data, so user details do not travel through this callback.
     */
    interface View2 extends BaseView {

        /**
         * 展示用户信息。
         */
        void showUserInfo();

        /**
         * 登出完成。
         */
        void showLogoutDone();

        /**
         * 未登录状态。
         */
        void showNoLogin();
    }

    interface Presenter extends BasePresenter<View2> {

        /**
         * 加载用户信息。
         */
        void loadMineInfo();

        /**
         * 登出。
         */
        void logout();
    }
}
