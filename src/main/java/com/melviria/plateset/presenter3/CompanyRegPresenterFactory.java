/*
 * Builds CompanyRegPresenter instances for injection. get() pulls a DataManager from the held
 * Provider on every call and passes it to newInstance, so each call returns a new presenter.
 * create wraps a provider in a new factory.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRegPresenterFactory implements Factory<CompanyRegPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CompanyRegPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompanyRegPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CompanyRegPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new CompanyRegPresenterFactory(dataManagerProvider);
  }

  public static CompanyRegPresenter newInstance(DataManager dataManager) {
    return new CompanyRegPresenter(dataManager);
  }
}
