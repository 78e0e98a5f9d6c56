/*
 * Dagger factory that builds a QualificationPresenterImpl from a DataManager provider. create only
 * wraps the provider, and each get() call asks it for a DataManager and returns a new presenter;
 * newInstance skips the provider and takes a DataManager directly.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationPresenterImplFactory implements Factory<QualificationPresenterImpl> {
    private final Provider<DataManager> dataManagerProvider;

    public QualificationPresenterImplFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static QualificationPresenterImplFactory create(Provider<DataManager> dataManagerProvider) {
        return new QualificationPresenterImplFactory(dataManagerProvider);
    }

    public static QualificationPresenterImpl newInstance(DataManager dataManager) {
        return new QualificationPresenterImpl(dataManager);
    }

    @Override
    public QualificationPresenterImpl get() {
        // Nothing is cached, so every get() call constructs a fresh presenter with the provider's
        // current DataManager.
        return new QualificationPresenterImpl(dataManagerProvider.get());
    }
}
