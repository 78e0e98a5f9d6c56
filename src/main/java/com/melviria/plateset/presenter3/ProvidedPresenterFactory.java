/*
 * Dagger factory that produces JobPresenter instances. create stores the DataManager provider, and
 * each get call resolves a DataManager from it and builds a new JobPresenter through newInstance.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidedPresenterFactory implements Factory<JobPresenter> {
  private final Provider<DataManager> provider;

  public ProvidedPresenterFactory(Provider<DataManager> mDataManagerProvider) {
    provider = mDataManagerProvider;
  }

  public static ProvidedPresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new ProvidedPresenterFactory(mDataManagerProvider);
  }

  public static JobPresenter newInstance(DataManager mDataManager) {
    return new JobPresenter(mDataManager);
  }

  @Override
  public JobPresenter get() {
    return newInstance(provider.get());
  }
}
