/*
 * Dagger Factory for CompanyProfilePresenter. get() calls the DataManager Provider on every use
 * and passes the result to newInstance, so no presenter is reused. The static create builds the
 * factory from a provider, and newInstance skips the provider entirely.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyProfilePresenterFactory implements Factory<CompanyProfilePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CompanyProfilePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompanyProfilePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CompanyProfilePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new CompanyProfilePresenterFactory(dataManagerProvider);
  }

  public static CompanyProfilePresenter newInstance(DataManager dataManager) {
    return new CompanyProfilePresenter(dataManager);
  }
}
