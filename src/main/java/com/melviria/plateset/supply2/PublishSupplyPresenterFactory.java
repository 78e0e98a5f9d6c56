/*
 * Dagger factory for PublishSupplyPresenter. get() asks the provider for a DataManager on every
 * call and passes it to newInstance, so each get() builds a new presenter. create wraps a
 * provider, and newInstance builds directly from a DataManager.
 */
package com.melviria.plateset.supply2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishSupplyPresenterFactory implements Factory<PublishSupplyPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public PublishSupplyPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PublishSupplyPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    public static PublishSupplyPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new PublishSupplyPresenterFactory(dataManagerProvider);
    }

    public static PublishSupplyPresenter newInstance(DataManager dataManager) {
        return new PublishSupplyPresenter(dataManager);
    }
}
