package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a fresh CompanyNamePresenter on every get by pulling a DataManager from the stored
 * Provider and passing it to newInstance. The static newInstance can also be called directly with
 * a DataManager.
 */
public final class CompanyNamePresenter_Factory implements Factory<CompanyNamePresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public CompanyNamePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.dataManagerProvider = mDataManagerProvider;
    }

    @Override
    public CompanyNamePresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * The Provider is only held here; it is not queried until get is called.
     */
    public static CompanyNamePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new CompanyNamePresenter_Factory(mDataManagerProvider);
    }

    public static CompanyNamePresenter newInstance(DataManager mDataManager) {
        return new CompanyNamePresenter(mDataManager);
    }
}
