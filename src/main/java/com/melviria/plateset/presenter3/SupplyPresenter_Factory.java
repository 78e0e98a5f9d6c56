package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory for SupplyPresenter. Every get fetches a DataManager from the
 * Provider and builds a new presenter through the static newInstance.
 */
public final class SupplyPresenter_Factory implements Factory<SupplyPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public SupplyPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.dataManagerProvider = mDataManagerProvider;
    }

    @Override
    public SupplyPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * create captures the Provider; nothing is resolved until get is called.
     */
    public static SupplyPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new SupplyPresenter_Factory(mDataManagerProvider);
    }

    public static SupplyPresenter newInstance(DataManager mDataManager) {
        return new SupplyPresenter(mDataManager);
    }
}
