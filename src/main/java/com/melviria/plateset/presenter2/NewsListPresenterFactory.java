/*
 * A Dagger factory that builds a new NewsListPresenter on each get. It takes the DataManager from
 * its provider at that point.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListPresenterFactory implements Factory<NewsListPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public NewsListPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static NewsListPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new NewsListPresenterFactory(dataManagerProvider);
    }

    /**
     * Builds the presenter straight from a DataManager, with no provider.
     */
    public static NewsListPresenter newInstance(DataManager dataManager) {
        return new NewsListPresenter(dataManager);
    }


    @Override
    public NewsListPresenter get() {
        return newInstance(dataManagerProvider.get());
    }
}
