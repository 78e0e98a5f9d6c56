/*
 * Dagger Factory for CasePresenter. get() resolves the DataManager Provider each time and builds a
 * new presenter through newInstance. The static create wraps a provider, and newInstance builds
 * directly from a DataManager the caller already holds.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CasePresenterFactory implements Factory<CasePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CasePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CasePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CasePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new CasePresenterFactory(dataManagerProvider);
  }

  public static CasePresenter newInstance(DataManager dataManager) {
    return new CasePresenter(dataManager);
  }
}
