/*
 * Dagger factory for HomePresenter. create wraps a DataManager provider, newInstance calls the
 * constructor directly, and get combines the two.
 */
package com.melviria.plateset.h.home;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HomePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static HomePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new HomePresenterFactory(dataManagerProvider);
  }

  public static HomePresenter newInstance(DataManager dataManager) {
    return new HomePresenter(dataManager);
  }

  @Override
  public HomePresenter get() {
    // Each call pulls a DataManager from the provider and builds a new presenter. Nothing is
    // cached here.
    return newInstance(dataManagerProvider.get());
  }
}
