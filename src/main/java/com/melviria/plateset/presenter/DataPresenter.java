/*
 * Presenter for CommonContract.View2 that holds the injected DataManager and declares no request
 * methods of its own.
 */
package com.melviria.plateset.presenter;

import com.melviria.plateset.base.BasePresenter2;
import com.melviria.plateset.contract.CommonContract;
import com.melviria.plateset.data.DataManager;

import javax.inject.Inject;

public class DataPresenter extends BasePresenter2<CommonContract.View2> implements CommonContract.Presenter {

    private DataManager dataManager;

    @Inject
    public DataPresenter(DataManager mDataManager) {
        dataManager = mDataManager;
    }
}
