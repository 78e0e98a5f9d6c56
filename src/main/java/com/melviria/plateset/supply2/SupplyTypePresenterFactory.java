/*
 * Dagger factory for SupplyTypePresenter. get() obtains a DataManager from the provider on each
 * call and passes it to newInstance, so each get() builds a new presenter. The static create and
 * newInstance methods build without an existing factory.
 */
package com.melviria.plateset.supply2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplyTypePresenterFactory implements Factory<SupplyTypePresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public SupplyTypePresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SupplyTypePresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static SupplyTypePresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new SupplyTypePresenterFactory(dataManagerProvider);
    }

    public static SupplyTypePresenter newInstance(DataManager dataManager) {
        return new SupplyTypePresenter(dataManager);
    }
}
