/*
 * Dagger factory for GoodsUnitPresenter. create keeps the DataManager provider, and each get call
 * asks it for a DataManager and returns a new presenter from newInstance.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsUnitPresenterFactory implements Factory<GoodsUnitPresenter> {
  private final Provider<DataManager> provider;

  public GoodsUnitPresenterFactory(Provider<DataManager> mDataManagerProvider) {
    provider = mDataManagerProvider;
  }

  public static GoodsUnitPresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new GoodsUnitPresenterFactory(mDataManagerProvider);
  }

  public static GoodsUnitPresenter newInstance(DataManager mDataManager) {
    return new GoodsUnitPresenter(mDataManager);
  }

  @Override
  public GoodsUnitPresenter get() {
    return newInstance(provider.get());
  }
}
