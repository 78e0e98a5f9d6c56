package com.melviria.plateset.h.home;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SplashPresenter. get calls newInstance with the DataManager taken from the
 * provider on each request.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SplashPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static SplashPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new SplashPresenterFactory(dataManagerProvider);
  }

  public static SplashPresenter newInstance(DataManager dataManager) {
    return new SplashPresenter(dataManager);
  }

  @Override
  public SplashPresenter get() {
    // Each call builds a fresh presenter. The factory itself caches no instance.
    return newInstance(dataManagerProvider.get());
  }
}
