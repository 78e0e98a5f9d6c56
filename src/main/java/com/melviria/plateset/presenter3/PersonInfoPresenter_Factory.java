package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PersonInfoPresenter objects through dagger's Factory. get resolves a DataManager from the
 * Provider each time and calls newInstance, so every get returns a separate presenter.
 */
public final class PersonInfoPresenter_Factory implements Factory<PersonInfoPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public PersonInfoPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.dataManagerProvider = mDataManagerProvider;
    }

    @Override
    public PersonInfoPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * Only keeps the Provider; the DataManager is not looked up until get is called.
     */
    public static PersonInfoPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new PersonInfoPresenter_Factory(mDataManagerProvider);
    }

    public static PersonInfoPresenter newInstance(DataManager mDataManager) {
        return new PersonInfoPresenter(mDataManager);
    }
}
