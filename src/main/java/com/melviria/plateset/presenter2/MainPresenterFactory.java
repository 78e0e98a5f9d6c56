/*
 * A Dagger factory that builds a new MainPresenter on each get. It fetches the DataManager from
 * its provider every time.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public MainPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MainPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new MainPresenterFactory(dataManagerProvider);
    }

    /**
     * Builds the presenter from a DataManager that is already at hand.
     */
    public static MainPresenter newInstance(DataManager dataManager) {
        return new MainPresenter(dataManager);
    }


    @Override
    public MainPresenter get() {
        return newInstance(dataManagerProvider.get());
    }
}
