/*
 * Supplies CompanySearchPresenter objects through the dagger Factory interface. get asks the
 * stored Provider for a DataManager and hands it to newInstance, so every get builds a new
 * presenter.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanySearchPresenterFactory implements Factory<CompanySearchPresenter> {
  /**
   * Queried lazily on each get call.
   */
  private final Provider<DataManager> provider;

  public CompanySearchPresenterFactory(Provider<DataManager> mDataManagerProvider) {
    this.provider = mDataManagerProvider;
  }

  @Override
  public CompanySearchPresenter get() {
    return newInstance(provider.get());
  }

  public static CompanySearchPresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new CompanySearchPresenterFactory(mDataManagerProvider);
  }

  public static CompanySearchPresenter newInstance(DataManager mDataManager) {
    return new CompanySearchPresenter(mDataManager);
  }
}
