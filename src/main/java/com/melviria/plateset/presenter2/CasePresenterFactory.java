/*
 * A Dagger factory that builds a new CasePresenter on every get. It pulls the DataManager from its
 * provider each time.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CasePresenterFactory implements Factory<CasePresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public CasePresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static CasePresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new CasePresenterFactory(dataManagerProvider);
    }

    /**
     * Builds the presenter straight from a DataManager, bypassing the provider.
     */
    public static CasePresenter newInstance(DataManager dataManager) {
        return new CasePresenter(dataManager);
    }


    @Override
    public CasePresenter get() {
        return newInstance(dataManagerProvider.get());
    }
}
