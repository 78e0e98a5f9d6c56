/*
 * Dagger Factory for UserSexPresenter. get() fetches a DataManager from the Provider on every call
 * and builds a new presenter through newInstance. The static create wraps a provider, and
 * newInstance constructs from a DataManager directly.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSexPresenterFactory implements Factory<UserSexPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UserSexPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserSexPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static UserSexPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new UserSexPresenterFactory(dataManagerProvider);
  }

  public static UserSexPresenter newInstance(DataManager dataManager) {
    return new UserSexPresenter(dataManager);
  }
}
