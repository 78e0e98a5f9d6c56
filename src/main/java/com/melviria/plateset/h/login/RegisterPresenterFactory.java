package com.melviria.plateset.h.login;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RegisterPresenter. It holds a DataManager provider and builds a fresh
 * presenter on each get.
 */
public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RegisterPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static RegisterPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenterFactory(dataManagerProvider);
  }

  public static RegisterPresenter newInstance(DataManager dataManager) {
    return new RegisterPresenter(dataManager);
  }

  @Override
  public RegisterPresenter get() {
    return newInstance(dataManagerProvider.get());
  }
}
