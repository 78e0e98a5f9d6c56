package com.melviria.plateset.business;

import com.melviria.plateset.base.BasePresenter;
import com.melviria.plateset.base.BaseView;
import com.melviria.plateset.model.bean.AppUpdateBean;

/**
 * Update contract: a check ends in either showUpdate with the update bean or showNoUpdate.
 */
public interface SettingsContract2 {
    interface HomeView extends BaseView {
        void showUpdate(AppUpdateBean body);
        void showNoUpdate();
    }

    interface HomeContract extends BasePresenter<HomeView> {
        void checkUpdate();
        void downloadUpdate();
        void cancelUpdate();
    }
}
