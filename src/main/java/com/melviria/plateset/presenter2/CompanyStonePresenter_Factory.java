/*
 * Dagger factory that builds a new CompanyStonePresenter on each get(), fetching a DataManager
 * from the held provider at that call. Each create() call wraps the given provider in a new
 * factory instead of reusing a shared one.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyStonePresenter_Factory implements Factory<CompanyStonePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CompanyStonePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompanyStonePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CompanyStonePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CompanyStonePresenter_Factory(dataManagerProvider);
  }

  public static CompanyStonePresenter newInstance(DataManager mDataManager) {
    return new CompanyStonePresenter(mDataManager);
  }
}
