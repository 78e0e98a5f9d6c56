/*
 * Dagger factory that builds a new InterestBannerPresenter on each get(), fetching a DataManager
 * from the held provider at that moment. Each create() call wraps the given provider in a new
 * factory. newInstance can also be called directly with a DataManager.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestBannerPresenter_Factory implements Factory<InterestBannerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public InterestBannerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InterestBannerPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static InterestBannerPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new InterestBannerPresenter_Factory(dataManagerProvider);
  }

  public static InterestBannerPresenter newInstance(DataManager mDataManager) {
    return new InterestBannerPresenter(mDataManager);
  }
}
