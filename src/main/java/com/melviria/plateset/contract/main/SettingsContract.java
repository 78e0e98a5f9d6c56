/*
 * Declares an empty settings-page MVP contract, binding its Presenter to its View2 through
 * BasePresenter.
 */
package com.melviria.plateset.contract.main;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;

/**
 * 设置页面模块 — MVP 契约接口。
 */
public interface SettingsContract {

    interface View2 extends BaseView {
    }

    interface Presenter extends BasePresenter<View2> {
    }
}
