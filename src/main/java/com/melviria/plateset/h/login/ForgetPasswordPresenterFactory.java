package com.melviria.plateset.h.login;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ForgetPasswordPresenter. It keeps a DataManager provider and builds a new
 * presenter through newInstance each time get is called.
 */
public final class ForgetPasswordPresenterFactory implements Factory<ForgetPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ForgetPasswordPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static ForgetPasswordPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new ForgetPasswordPresenterFactory(dataManagerProvider);
  }

  public static ForgetPasswordPresenter newInstance(DataManager dataManager) {
    return new ForgetPasswordPresenter(dataManager);
  }

  @Override
  public ForgetPasswordPresenter get() {
    return newInstance(dataManagerProvider.get());
  }
}
