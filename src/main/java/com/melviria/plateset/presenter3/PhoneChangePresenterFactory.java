/*
 * Dagger Factory that builds PhoneChangePresenter objects. get() queries the DataManager Provider
 * each time and calls newInstance, so every presenter, and its countdown timer, is new. Static
 * create and newInstance support wiring with or without a provider.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneChangePresenterFactory implements Factory<PhoneChangePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PhoneChangePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PhoneChangePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PhoneChangePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new PhoneChangePresenterFactory(dataManagerProvider);
  }

  public static PhoneChangePresenter newInstance(DataManager dataManager) {
    return new PhoneChangePresenter(dataManager);
  }
}
