/*
 * Supplies ProcessCompanyPresenter objects through the dagger Factory interface. get draws a
 * DataManager from the stored Provider and hands it to newInstance, so every get call builds a new
 * presenter.
 */
package com.melviria.plateset.presenter.home;

import dagger.internal.Factory;

import com.melviria.plateset.data.DataManager;

import javax.inject.Provider;

public final class ProcessCompanyPresenterFactory implements Factory<ProcessCompanyPresenter> {
  /**
   * Queried again on each get, not cached.
   */
  private final Provider<DataManager> provider;

  public ProcessCompanyPresenterFactory(Provider<DataManager> mDataManagerProvider) {
    this.provider = mDataManagerProvider;
  }

  @Override
  public ProcessCompanyPresenter get() {
    return newInstance(provider.get());
  }

  public static ProcessCompanyPresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new ProcessCompanyPresenterFactory(mDataManagerProvider);
  }

  /**
   * Lets callers build a presenter from a DataManager they already hold.
   */
  public static ProcessCompanyPresenter newInstance(DataManager mDataManager) {
    return new ProcessCompanyPresenter(mDataManager);
  }
}
