/*
 * A Dagger factory that returns a new CompanyPresenter on each get. It reads its DataManager from
 * the provider at call time.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyPresenterFactory implements Factory<CompanyPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public CompanyPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static CompanyPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new CompanyPresenterFactory(dataManagerProvider);
    }

    /**
     * Builds the presenter from an existing DataManager without a provider.
     */
    public static CompanyPresenter newInstance(DataManager dataManager) {
        return new CompanyPresenter(dataManager);
    }


    @Override
    public CompanyPresenter get() {
        return newInstance(dataManagerProvider.get());
    }
}
