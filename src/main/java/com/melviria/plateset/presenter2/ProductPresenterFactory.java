package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger factory that returns a new ProductPresenter on each get. It takes the DataManager from
 * the provider every time.
 */
public final class ProductPresenterFactory implements Factory<ProductPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public ProductPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static ProductPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new ProductPresenterFactory(dataManagerProvider);
    }

    /**
     * Builds the presenter from a DataManager the caller already holds.
     */
    public static ProductPresenter newInstance(DataManager dataManager) {
        return new ProductPresenter(dataManager);
    }


    @Override
    public ProductPresenter get() {
        return newInstance(dataManagerProvider.get());
    }
}
