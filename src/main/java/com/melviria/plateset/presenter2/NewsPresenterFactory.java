/*
 * A Dagger factory whose get builds a new NewsPresenter each time. It reads the DataManager from
 * the provider when get is called.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenterFactory implements Factory<NewsPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public NewsPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static NewsPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new NewsPresenterFactory(dataManagerProvider);
    }

    /**
     * Builds the presenter from an existing DataManager, skipping the provider.
     */
    public static NewsPresenter newInstance(DataManager dataManager) {
        return new NewsPresenter(dataManager);
    }


    @Override
    public NewsPresenter get() {
        return newInstance(dataManagerProvider.get());
    }
}
