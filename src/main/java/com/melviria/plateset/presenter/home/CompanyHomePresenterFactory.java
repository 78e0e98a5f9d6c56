/*
 * Supplies CompanyHomePresenter objects through the dagger Factory interface. get takes a
 * DataManager from the stored Provider and passes it to newInstance, so each call to get returns a
 * new presenter.
 */
package com.melviria.plateset.presenter.home;

import dagger.internal.Factory;

import com.melviria.plateset.data.DataManager;

import javax.inject.Provider;

public final class CompanyHomePresenterFactory implements Factory<CompanyHomePresenter> {
  /**
   * Queried on every get call rather than once at construction.
   */
  private final Provider<DataManager> provider;

  public CompanyHomePresenterFactory(Provider<DataManager> mDataManagerProvider) {
    this.provider = mDataManagerProvider;
  }

  @Override
  public CompanyHomePresenter get() {
    return newInstance(provider.get());
  }

  public static CompanyHomePresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new CompanyHomePresenterFactory(mDataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager without going through a Provider.
   */
  public static CompanyHomePresenter newInstance(DataManager mDataManager) {
    return new CompanyHomePresenter(mDataManager);
  }
}
