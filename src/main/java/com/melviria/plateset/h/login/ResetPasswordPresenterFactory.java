package com.melviria.plateset.h.login;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ResetPasswordPresenter. create wraps the provider, newInstance calls the
 * injected constructor, and get joins the two.
 */
public final class ResetPasswordPresenterFactory implements Factory<ResetPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ResetPasswordPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static ResetPasswordPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new ResetPasswordPresenterFactory(dataManagerProvider);
  }

  public static ResetPasswordPresenter newInstance(DataManager dataManager) {
    return new ResetPasswordPresenter(dataManager);
  }

  @Override
  public ResetPasswordPresenter get() {
    // Each call fetches a DataManager from the provider and returns a new presenter.
    return newInstance(dataManagerProvider.get());
  }
}
