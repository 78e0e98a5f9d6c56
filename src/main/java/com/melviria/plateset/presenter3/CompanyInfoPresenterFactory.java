/*
 * Dagger Factory that supplies CompanyInfoPresenter. Every get() pulls a fresh DataManager from
 * the stored Provider and constructs a new presenter via newInstance. The static create and
 * newInstance methods serve callers that hold a provider or a ready DataManager.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyInfoPresenterFactory implements Factory<CompanyInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CompanyInfoPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompanyInfoPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CompanyInfoPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new CompanyInfoPresenterFactory(dataManagerProvider);
  }

  public static CompanyInfoPresenter newInstance(DataManager dataManager) {
    return new CompanyInfoPresenter(dataManager);
  }
}
