/*
 * Supplies EditCompanyPresenter objects through the dagger Factory interface. get draws a
 * DataManager from the stored Provider and passes it to newInstance, which builds a new presenter
 * each time.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCompanyPresenterFactory implements Factory<EditCompanyPresenter> {
  /**
   * Queried on every get call.
   */
  private final Provider<DataManager> provider;

  public EditCompanyPresenterFactory(Provider<DataManager> mDataManagerProvider) {
    this.provider = mDataManagerProvider;
  }

  @Override
  public EditCompanyPresenter get() {
    return newInstance(provider.get());
  }

  public static EditCompanyPresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new EditCompanyPresenterFactory(mDataManagerProvider);
  }

  public static EditCompanyPresenter newInstance(DataManager mDataManager) {
    return new EditCompanyPresenter(mDataManager);
  }
}
