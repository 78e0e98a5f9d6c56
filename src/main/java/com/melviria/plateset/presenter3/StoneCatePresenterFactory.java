/*
 * Supplies StoneCatePresenter objects through the dagger Factory interface. get takes a
 * DataManager from the stored Provider and hands it to newInstance, so each get builds a new
 * presenter.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoneCatePresenterFactory implements Factory<StoneCatePresenter> {
  /**
   * Queried on every get call.
   */
  private final Provider<DataManager> provider;

  public StoneCatePresenterFactory(Provider<DataManager> mDataManagerProvider) {
    this.provider = mDataManagerProvider;
  }

  @Override
  public StoneCatePresenter get() {
    return newInstance(provider.get());
  }

  public static StoneCatePresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new StoneCatePresenterFactory(mDataManagerProvider);
  }

  public static StoneCatePresenter newInstance(DataManager mDataManager) {
    return new StoneCatePresenter(mDataManager);
  }
}
