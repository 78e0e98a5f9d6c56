/*
 * Dagger factory for GoodsPresenter. create stores a DataManager provider, and each get call
 * resolves a DataManager from it and constructs a fresh presenter through newInstance.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsPresenterFactory implements Factory<GoodsPresenter> {
  private final Provider<DataManager> provider;

  public GoodsPresenterFactory(Provider<DataManager> mDataManagerProvider) {
    provider = mDataManagerProvider;
  }

  public static GoodsPresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new GoodsPresenterFactory(mDataManagerProvider);
  }

  public static GoodsPresenter newInstance(DataManager mDataManager) {
    return new GoodsPresenter(mDataManager);
  }

  @Override
  public GoodsPresenter get() {
    return newInstance(provider.get());
  }
}
