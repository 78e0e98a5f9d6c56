/*
 * Dagger factory that builds a new HomeRecommendPresenter on each get(), fetching a DataManager
 * from the held provider at that call. Each create() call makes a new factory around the provider
 * instead of returning a shared instance.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRecommendPresenter_Factory implements Factory<HomeRecommendPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public HomeRecommendPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomeRecommendPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static HomeRecommendPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HomeRecommendPresenter_Factory(dataManagerProvider);
  }

  public static HomeRecommendPresenter newInstance(DataManager mDataManager) {
    return new HomeRecommendPresenter(mDataManager);
  }
}
