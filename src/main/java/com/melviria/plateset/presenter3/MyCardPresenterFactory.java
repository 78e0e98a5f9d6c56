/*
 * Supplies MyCardPresenter objects through the dagger Factory interface. get takes a DataManager
 * from the stored Provider and passes it to newInstance, so each get returns a new presenter.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardPresenterFactory implements Factory<MyCardPresenter> {
  /**
   * Queried again on each get.
   */
  private final Provider<DataManager> provider;

  public MyCardPresenterFactory(Provider<DataManager> mDataManagerProvider) {
    this.provider = mDataManagerProvider;
  }

  @Override
  public MyCardPresenter get() {
    return newInstance(provider.get());
  }

  public static MyCardPresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new MyCardPresenterFactory(mDataManagerProvider);
  }

  public static MyCardPresenter newInstance(DataManager mDataManager) {
    return new MyCardPresenter(mDataManager);
  }
}
