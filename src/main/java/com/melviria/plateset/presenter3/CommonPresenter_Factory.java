/*
 * Supplies CityPresenter objects through dagger's Factory interface. get fetches a DataManager
 * from the Provider on every call and delegates construction to the static newInstance.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonPresenter_Factory implements Factory<CityPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public CommonPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.dataManagerProvider = mDataManagerProvider;
    }

    @Override
    public CityPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * Wrapping the Provider here defers the DataManager lookup until get runs.
     */
    public static CommonPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new CommonPresenter_Factory(mDataManagerProvider);
    }

    public static CityPresenter newInstance(DataManager mDataManager) {
        return new CityPresenter(mDataManager);
    }
}
