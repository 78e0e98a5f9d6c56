/*
 * Dagger factory that builds a new DataPresenter on each get(), fetching a DataManager from the
 * held provider at that moment. Each create() call makes a new factory, unlike the holder-based
 * factories for classes that need no dependencies.
 */
package com.melviria.plateset.presenter;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPresenter_Factory implements Factory<DataPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DataPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DataPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static DataPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DataPresenter_Factory(dataManagerProvider);
  }

  public static DataPresenter newInstance(DataManager mDataManager) {
    return new DataPresenter(mDataManager);
  }
}
