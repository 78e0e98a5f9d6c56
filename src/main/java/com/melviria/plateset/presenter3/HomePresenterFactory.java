/*
 * Builds HomePresenter instances for injection. get() fetches a DataManager from the held Provider
 * on each call and passes it to newInstance, so every call returns a new presenter. create wraps a
 * provider in a factory.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HomePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static HomePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new HomePresenterFactory(dataManagerProvider);
  }

  public static HomePresenter newInstance(DataManager dataManager) {
    return new HomePresenter(dataManager);
  }
}
