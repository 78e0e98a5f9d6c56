/*
 * Dagger factory for AddressPresenter3. create wraps a DataManager provider; each get call pulls a
 * DataManager from that provider and hands it to newInstance, which calls the constructor, so
 * every get returns a new presenter.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenterFactory2 implements Factory<AddressPresenter3> {
  private final Provider<DataManager> provider;

  public AddressPresenterFactory2(Provider<DataManager> mDataManagerProvider) {
    provider = mDataManagerProvider;
  }

  public static AddressPresenterFactory2 create(Provider<DataManager> mDataManagerProvider) {
    return new AddressPresenterFactory2(mDataManagerProvider);
  }

  public static AddressPresenter3 newInstance(DataManager mDataManager) {
    return new AddressPresenter3(mDataManager);
  }

  @Override
  public AddressPresenter3 get() {
    return newInstance(provider.get());
  }
}
