/*
 * Dagger factory that builds a new GoodsPresenter on each get(), fetching a DataManager from the
 * held provider at that moment. Each create() call returns a new factory around the given
 * provider.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsPresenter_Factory implements Factory<GoodsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GoodsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GoodsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static GoodsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GoodsPresenter_Factory(dataManagerProvider);
  }

  public static GoodsPresenter newInstance(DataManager mDataManager) {
    return new GoodsPresenter(mDataManager);
  }
}
