package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.AppUpdateBean;

/**
 * Update contract: a check ends in either showUpdateDialog with the update bean or showNoUpdate.
 * Account shutdown and logout both end in onAccountExit.
 */
public interface SettingsContract2 {
    interface HomeView extends BaseView {
        void onAccountExit();
        void showUpdateDialog(AppUpdateBean body);
        void showNoUpdate();
    }

    interface HomeContract extends BasePresenter<HomeView> {
        void checkUpdate();
        void shutDownAccount();
        void logOut();
    }
}
