/*
 * A Dagger factory that returns a new MessagePresenter on every get. It pulls the DataManager from
 * the provider each time.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public MessagePresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MessagePresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new MessagePresenterFactory(dataManagerProvider);
    }

    /**
     * Builds the presenter from a DataManager without going through the provider.
     */
    public static MessagePresenter newInstance(DataManager dataManager) {
        return new MessagePresenter(dataManager);
    }


    @Override
    public MessagePresenter get() {
        return newInstance(dataManagerProvider.get());
    }
}
