/*
 * Defines the main-page MVP contract, with separate Presenter loaders for home data, banners,
 * update checks and user info, and View2 callbacks for a banner, an update and completion.
 */
package com.melviria.plateset.contract.main;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.AppUpdateBean;
import com.melviria.plateset.model.bean.BannerBean;

/**
 * 主页面模块 — MVP 契约接口。
 */
public interface MainContract {

    /**
     * showBanner takes a single BannerBean here, while BannerContract delivers banners as a
     * BaseListBean.
     */
    interface View2 extends BaseView {

        /**
         * 展示轮播图数据。
         */
        void showBanner(BannerBean bannerBean);

        /**
         * 展示 APP 更新信息。
         */
        void showAppUpdate(AppUpdateBean updateBean);

        /**
         * 加载完成。
         */
        void showLoadComplete();
    }

    /**
     * loadUserInfo has no matching show method on this View2.
     */
    interface Presenter extends BasePresenter<View2> {

        /**
         * 加载首页数据。
         */
        void loadHomeData();

        /**
         * 加载轮播图。
         */
        void loadBanners();

        /**
         * 检查 APP 版本更新。
         */
        void checkUpdate();

        /**
         * 加载用户信息。
         */
        void loadUserInfo();
    }
}
