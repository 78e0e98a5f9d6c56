/*
 * Dagger Factory for GoodsPresenter2. get() resolves the DataManager Provider anew and returns a
 * new presenter via newInstance on every call. The static create and newInstance methods let
 * wiring code use it through a provider or a DataManager directly.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsPresenterFactory2 implements Factory<GoodsPresenter2> {
  private final Provider<DataManager> dataManagerProvider;

  public GoodsPresenterFactory2(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GoodsPresenter2 get() {
    return newInstance(dataManagerProvider.get());
  }

  public static GoodsPresenterFactory2 create(Provider<DataManager> dataManagerProvider) {
    return new GoodsPresenterFactory2(dataManagerProvider);
  }

  public static GoodsPresenter2 newInstance(DataManager dataManager) {
    return new GoodsPresenter2(dataManager);
  }
}
