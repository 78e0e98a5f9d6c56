/*
 * Settings presenter that keeps the injected DataManager in a public field and declares no methods
 * of its own beyond its package-private injected constructor.
 */
package com.melviria.plateset.h.home;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract.main.SettingsContract;
import com.melviria.plateset.data.DataManager;

import javax.inject.Inject;

public class ProfilePresenter extends BasePresenter2<SettingsContract.View2> implements SettingsContract.Presenter {

    public DataManager dataManager;

    @Inject
    ProfilePresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }

}
