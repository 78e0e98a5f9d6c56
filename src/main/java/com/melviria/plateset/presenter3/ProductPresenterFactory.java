/*
 * Builds ProductPresenter instances for injection. get() asks the held Provider for a DataManager
 * on every call and passes it to newInstance, so each call yields a new presenter. create wraps a
 * provider in a factory.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPresenterFactory implements Factory<ProductPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ProductPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProductPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ProductPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new ProductPresenterFactory(dataManagerProvider);
  }

  public static ProductPresenter newInstance(DataManager dataManager) {
    return new ProductPresenter(dataManager);
  }
}
