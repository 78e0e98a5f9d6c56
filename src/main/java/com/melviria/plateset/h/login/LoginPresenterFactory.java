package com.melviria.plateset.h.login;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoginPresenter. create stores the provider, and get passes its current
 * DataManager to newInstance.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static LoginPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new LoginPresenterFactory(dataManagerProvider);
  }

  public static LoginPresenter newInstance(DataManager dataManager) {
    return new LoginPresenter(dataManager);
  }

  @Override
  public LoginPresenter get() {
    // A new LoginPresenter is returned on every call.
    return newInstance(dataManagerProvider.get());
  }
}
