/*
 * Supplies AddressListPresenter objects through the dagger Factory interface. get asks the stored
 * Provider for a DataManager and passes it to newInstance, which builds a new presenter on every
 * call.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListPresenterFactory implements Factory<AddressListPresenter> {
  /**
   * Queried lazily, once for each get call.
   */
  private final Provider<DataManager> provider;

  public AddressListPresenterFactory(Provider<DataManager> mDataManagerProvider) {
    this.provider = mDataManagerProvider;
  }

  @Override
  public AddressListPresenter get() {
    return newInstance(provider.get());
  }

  public static AddressListPresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new AddressListPresenterFactory(mDataManagerProvider);
  }

  public static AddressListPresenter newInstance(DataManager mDataManager) {
    return new AddressListPresenter(mDataManager);
  }
}
