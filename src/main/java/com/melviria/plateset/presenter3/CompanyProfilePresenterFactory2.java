/*
 * Dagger factory that builds a CompanyInfoPresenter2 from a DataManager provider. create only
 * wraps the provider, and each get() call asks it for a DataManager and returns a new presenter;
 * newInstance skips the provider and takes a DataManager directly.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyProfilePresenterFactory2 implements Factory<CompanyInfoPresenter2> {
    private final Provider<DataManager> dataManagerProvider;

    public CompanyProfilePresenterFactory2(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static CompanyProfilePresenterFactory2 create(Provider<DataManager> dataManagerProvider) {
        return new CompanyProfilePresenterFactory2(dataManagerProvider);
    }

    public static CompanyInfoPresenter2 newInstance(DataManager dataManager) {
        return new CompanyInfoPresenter2(dataManager);
    }

    @Override
    public CompanyInfoPresenter2 get() {
        // Nothing is cached, so two get() calls yield two separate presenters.
        return new CompanyInfoPresenter2(dataManagerProvider.get());
    }

}
