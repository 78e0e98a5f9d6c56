package com.melviria.plateset.base;

public interface BaseView {

    /**
     * 初始化视图
     */
    void initView();

    /**
     * finish if occurs error
     */
    void exitOnError();

    /**
     * show toast info
     */
    void showToast(String msg);

    /**
     * Presenters call showLoading when they add a subscription and dismissLoading when they clear
     * or detach.
     */
    void dismissLoading();

    void showLoading();

}
