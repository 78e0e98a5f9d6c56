/*
 * Supplies MyCasesPresenter objects through the dagger Factory interface. get asks the stored
 * Provider for a DataManager and passes it to newInstance, which builds a new presenter on every
 * call.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCasesPresenterFactory implements Factory<MyCasesPresenter> {
  /**
   * Queried lazily, once per get.
   */
  private final Provider<DataManager> provider;

  public MyCasesPresenterFactory(Provider<DataManager> mDataManagerProvider) {
    this.provider = mDataManagerProvider;
  }

  @Override
  public MyCasesPresenter get() {
    return newInstance(provider.get());
  }

  public static MyCasesPresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new MyCasesPresenterFactory(mDataManagerProvider);
  }

  public static MyCasesPresenter newInstance(DataManager mDataManager) {
    return new MyCasesPresenter(mDataManager);
  }
}
