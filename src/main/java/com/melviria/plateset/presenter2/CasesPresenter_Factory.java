/*
 * Dagger factory that builds a new CasesPresenter on each get(), fetching a DataManager from the
 * held provider at that moment. Each create() call returns a new factory wrapping the given
 * provider.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CasesPresenter_Factory implements Factory<CasesPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CasesPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CasesPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CasesPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CasesPresenter_Factory(dataManagerProvider);
  }

  public static CasesPresenter newInstance(DataManager mDataManager) {
    return new CasesPresenter(mDataManager);
  }
}
