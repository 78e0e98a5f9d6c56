/*
 * Dagger Factory for AvatarPresenter. get() asks the injected Provider for a DataManager on every
 * call and passes it to newInstance, so each call builds a new presenter. The static create and
 * newInstance methods let wiring code use this with or without a provider.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarPresenterFactory implements Factory<AvatarPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public AvatarPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AvatarPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AvatarPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new AvatarPresenterFactory(dataManagerProvider);
  }

  public static AvatarPresenter newInstance(DataManager dataManager) {
    return new AvatarPresenter(dataManager);
  }
}
