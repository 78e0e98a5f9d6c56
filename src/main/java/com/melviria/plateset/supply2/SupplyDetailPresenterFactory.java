/*
 * Dagger factory for SupplyDetailPresenter. get() takes a fresh DataManager from the provider on
 * each call and passes it to newInstance, so every get() returns a new presenter. The static
 * create and newInstance methods allow building without an instance.
 */
package com.melviria.plateset.supply2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplyDetailPresenterFactory implements Factory<SupplyDetailPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public SupplyDetailPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SupplyDetailPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static SupplyDetailPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new SupplyDetailPresenterFactory(dataManagerProvider);
    }

    public static SupplyDetailPresenter newInstance(DataManager dataManager) {
        return new SupplyDetailPresenter(dataManager);
    }
}
