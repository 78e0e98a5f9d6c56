package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory for CountyPresenter. Each get asks the Provider for a DataManager
 * and builds a new presenter through the static newInstance.
 */
public final class CountyPresenter_Factory implements Factory<CountyPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public CountyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.dataManagerProvider = mDataManagerProvider;
    }

    @Override
    public CountyPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * create just wraps the Provider; nothing is resolved until get is called.
     */
    public static CountyPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new CountyPresenter_Factory(mDataManagerProvider);
    }

    public static CountyPresenter newInstance(DataManager mDataManager) {
        return new CountyPresenter(mDataManager);
    }
}
