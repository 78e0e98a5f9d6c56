/*
 * Dagger factory that builds a UserCenterPresenter from a DataManager provider. create only wraps
 * the provider, and each get() call asks it for a DataManager and returns a new presenter;
 * newInstance skips the provider and takes a DataManager directly.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationListPresenterFactory implements Factory<UserCenterPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public QualificationListPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static QualificationListPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new QualificationListPresenterFactory(dataManagerProvider);
    }

    public static UserCenterPresenter newInstance(DataManager dataManager) {
        return new UserCenterPresenter(dataManager);
    }

    @Override
    public UserCenterPresenter get() {
        // Nothing is cached, so two get() calls yield two separate presenters.
        return new UserCenterPresenter(dataManagerProvider.get());
    }
}
