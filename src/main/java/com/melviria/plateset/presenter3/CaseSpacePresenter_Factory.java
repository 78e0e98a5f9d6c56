package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates CaseSpacePresenter instances on demand. get resolves a DataManager from the held
 * Provider each time and hands it to the static newInstance, which does nothing beyond calling the
 * constructor.
 */
public final class CaseSpacePresenter_Factory implements Factory<CaseSpacePresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public CaseSpacePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.dataManagerProvider = mDataManagerProvider;
    }

    @Override
    public CaseSpacePresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * create only stores the Provider; no presenter and no DataManager lookup happen until get is
     * called.
     */
    public static CaseSpacePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new CaseSpacePresenter_Factory(mDataManagerProvider);
    }

    public static CaseSpacePresenter newInstance(DataManager mDataManager) {
        return new CaseSpacePresenter(mDataManager);
    }
}
