/*
 * Supplies CaseTypePresenter objects through the dagger Factory interface. get draws a DataManager
 * from the stored Provider and hands it to newInstance, so each get yields a new presenter.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaseTypePresenterFactory implements Factory<CaseTypePresenter> {
  /**
   * Queried again on each get.
   */
  private final Provider<DataManager> provider;

  public CaseTypePresenterFactory(Provider<DataManager> mDataManagerProvider) {
    this.provider = mDataManagerProvider;
  }

  @Override
  public CaseTypePresenter get() {
    return newInstance(provider.get());
  }

  public static CaseTypePresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new CaseTypePresenterFactory(mDataManagerProvider);
  }

  public static CaseTypePresenter newInstance(DataManager mDataManager) {
    return new CaseTypePresenter(mDataManager);
  }
}
