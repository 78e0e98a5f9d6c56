package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces PasswordPresenter instances for dagger. get asks the Provider for a DataManager on
 * every call and hands it to the static newInstance.
 */
public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public PasswordPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.dataManagerProvider = mDataManagerProvider;
    }

    @Override
    public PasswordPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * Wrapping the Provider defers the DataManager lookup until get runs.
     */
    public static PasswordPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new PasswordPresenter_Factory(mDataManagerProvider);
    }

    public static PasswordPresenter newInstance(DataManager mDataManager) {
        return new PasswordPresenter(mDataManager);
    }
}
