/*
 * Builds StonePresenter2 instances for injection. get() gets a DataManager from the held Provider
 * on each call and passes it to newInstance, so each call creates a new presenter. create wraps a
 * provider in a factory.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StonePresenterFactory2 implements Factory<StonePresenter2> {
  private final Provider<DataManager> dataManagerProvider;

  public StonePresenterFactory2(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StonePresenter2 get() {
    return newInstance(dataManagerProvider.get());
  }

  public static StonePresenterFactory2 create(Provider<DataManager> dataManagerProvider) {
    return new StonePresenterFactory2(dataManagerProvider);
  }

  public static StonePresenter2 newInstance(DataManager dataManager) {
    return new StonePresenter2(dataManager);
  }
}
