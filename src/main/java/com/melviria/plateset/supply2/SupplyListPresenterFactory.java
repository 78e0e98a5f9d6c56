/*
 * Dagger factory for SupplyListPresenter. get() pulls a DataManager from the provider on every
 * call and hands it to newInstance, so each call yields a separate presenter. The static create
 * and newInstance methods build the factory or the presenter directly.
 */
package com.melviria.plateset.supply2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplyListPresenterFactory implements Factory<SupplyListPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public SupplyListPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SupplyListPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static SupplyListPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new SupplyListPresenterFactory(dataManagerProvider);
    }

    public static SupplyListPresenter newInstance(DataManager dataManager) {
        return new SupplyListPresenter(dataManager);
    }
}
