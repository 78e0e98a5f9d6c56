/*
 * A Dagger factory that builds a new CaseListPresenter on each call to get. It reads the
 * DataManager from the provider at that moment, not when the factory is created.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaseListPresenterFactory implements Factory<CaseListPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public CaseListPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static CaseListPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new CaseListPresenterFactory(dataManagerProvider);
    }

    /**
     * Builds the presenter directly from a DataManager, without going through any provider.
     */
    public static CaseListPresenter newInstance(DataManager dataManager) {
        return new CaseListPresenter(dataManager);
    }


    @Override
    public CaseListPresenter get() {
        return newInstance(dataManagerProvider.get());
    }
}
