/*
 * A Dagger factory whose get builds a new HomeRecommendPresenter2 each time. It takes the
 * DataManager from the provider when get runs.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRecommendPresenterFactory implements Factory<HomeRecommendPresenter2> {
    private final Provider<DataManager> dataManagerProvider;

    public HomeRecommendPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static HomeRecommendPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new HomeRecommendPresenterFactory(dataManagerProvider);
    }

    /**
     * Builds the presenter directly from a DataManager, with no provider involved.
     */
    public static HomeRecommendPresenter2 newInstance(DataManager dataManager) {
        return new HomeRecommendPresenter2(dataManager);
    }


    @Override
    public HomeRecommendPresenter2 get() {
        return newInstance(dataManagerProvider.get());
    }
}
