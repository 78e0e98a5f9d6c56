/*
 * Builds AddressPresenter2 objects through dagger's Factory interface. get pulls a DataManager
 * from the stored Provider on every call and passes it to newInstance, so each get yields a new
 * presenter.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter2> {
    private final Provider<DataManager> dataManagerProvider;

    public AddressPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.dataManagerProvider = mDataManagerProvider;
    }

    @Override
    public AddressPresenter2 get() {
        return newInstance(dataManagerProvider.get());
    }

    public static AddressPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new AddressPresenter_Factory(mDataManagerProvider);
    }

    /**
     * Static path that bypasses the Provider, for code that already holds a DataManager and wants
     * a presenter directly.
     */
    public static AddressPresenter2 newInstance(DataManager mDataManager) {
        return new AddressPresenter2(mDataManager);
    }
}
