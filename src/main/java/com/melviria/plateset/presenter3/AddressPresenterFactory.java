/*
 * Supplies AddressPresenter objects through the dagger Factory interface. get takes a DataManager
 * from the stored Provider and passes it to newInstance, which builds a new presenter each time.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  /**
   * Queried on every get call.
   */
  private final Provider<DataManager> provider;

  public AddressPresenterFactory(Provider<DataManager> mDataManagerProvider) {
    this.provider = mDataManagerProvider;
  }

  @Override
  public AddressPresenter get() {
    return newInstance(provider.get());
  }

  public static AddressPresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new AddressPresenterFactory(mDataManagerProvider);
  }

  public static AddressPresenter newInstance(DataManager mDataManager) {
    return new AddressPresenter(mDataManager);
  }
}
