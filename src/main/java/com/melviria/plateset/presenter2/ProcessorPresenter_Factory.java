/*
 * Dagger factory that builds a new ProcessorPresenter on each get(), fetching a DataManager from
 * the held provider at that call. Each create() call returns a new factory around the provider.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessorPresenter_Factory implements Factory<ProcessorPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ProcessorPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProcessorPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ProcessorPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ProcessorPresenter_Factory(dataManagerProvider);
  }

  public static ProcessorPresenter newInstance(DataManager mDataManager) {
    return new ProcessorPresenter(mDataManager);
  }
}
