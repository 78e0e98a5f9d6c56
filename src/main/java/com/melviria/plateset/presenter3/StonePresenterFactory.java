/*
 * Dagger factory for StonePresenter. create stores the DataManager provider; each get call
 * resolves a DataManager from it and constructs a new presenter through newInstance.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StonePresenterFactory implements Factory<StonePresenter> {
  private final Provider<DataManager> provider;

  public StonePresenterFactory(Provider<DataManager> mDataManagerProvider) {
    provider = mDataManagerProvider;
  }

  public static StonePresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new StonePresenterFactory(mDataManagerProvider);
  }

  public static StonePresenter newInstance(DataManager mDataManager) {
    return new StonePresenter(mDataManager);
  }

  @Override
  public StonePresenter get() {
    return newInstance(provider.get());
  }
}
