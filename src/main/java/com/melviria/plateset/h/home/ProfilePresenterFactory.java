/*
 * Dagger factory that builds ProfilePresenter from a DataManager provider, with create and get
 * mirroring the other presenter factories.
 */
package com.melviria.plateset.h.home;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ProfilePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static ProfilePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new ProfilePresenterFactory(dataManagerProvider);
  }

  public static ProfilePresenter newInstance(DataManager dataManager) {
    // The constructor is package-private, and this call compiles because the factory sits in the
    // same package.
    return new ProfilePresenter(dataManager);
  }

  @Override
  public ProfilePresenter get() {
    return newInstance(dataManagerProvider.get());
  }
}
