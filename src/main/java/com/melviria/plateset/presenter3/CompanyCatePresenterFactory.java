/*
 * Builds CompanyCatePresenter instances for injection. get() asks the held Provider for a
 * DataManager on every call and passes it to newInstance, so each get() yields a new presenter.
 * create wraps a provider in a new factory.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyCatePresenterFactory implements Factory<CompanyCatePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CompanyCatePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompanyCatePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CompanyCatePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new CompanyCatePresenterFactory(dataManagerProvider);
  }

  public static CompanyCatePresenter newInstance(DataManager dataManager) {
    return new CompanyCatePresenter(dataManager);
  }
}
