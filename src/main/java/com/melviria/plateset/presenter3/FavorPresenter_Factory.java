package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FavorPresenter instances for dagger. get takes a DataManager from the Provider each time
 * and calls the static newInstance, so every get returns a new object.
 */
public final class FavorPresenter_Factory implements Factory<FavorPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public FavorPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.dataManagerProvider = mDataManagerProvider;
    }

    @Override
    public FavorPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * Only captures the Provider; no lookup happens until get is called.
     */
    public static FavorPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new FavorPresenter_Factory(mDataManagerProvider);
    }

    public static FavorPresenter newInstance(DataManager mDataManager) {
        return new FavorPresenter(mDataManager);
    }
}
