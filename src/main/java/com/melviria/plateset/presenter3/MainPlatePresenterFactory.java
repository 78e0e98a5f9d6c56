/*
 * Builds MainPlatePresenter instances for injection. get() obtains a DataManager from the held
 * Provider on each call and passes it to newInstance, so each call creates a new presenter. create
 * wraps a provider in a factory.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPlatePresenterFactory implements Factory<MainPlatePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MainPlatePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPlatePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MainPlatePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new MainPlatePresenterFactory(dataManagerProvider);
  }

  public static MainPlatePresenter newInstance(DataManager dataManager) {
    return new MainPlatePresenter(dataManager);
  }
}
