/*
 * Supplies CompanyRolePresenter objects through the dagger Factory interface. get takes a
 * DataManager from the stored Provider and passes it to newInstance, building a new presenter on
 * each call.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRolePresenterFactory implements Factory<CompanyRolePresenter> {
  /**
   * Queried on every get call.
   */
  private final Provider<DataManager> provider;

  public CompanyRolePresenterFactory(Provider<DataManager> mDataManagerProvider) {
    this.provider = mDataManagerProvider;
  }

  @Override
  public CompanyRolePresenter get() {
    return newInstance(provider.get());
  }

  public static CompanyRolePresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new CompanyRolePresenterFactory(mDataManagerProvider);
  }

  public static CompanyRolePresenter newInstance(DataManager mDataManager) {
    return new CompanyRolePresenter(mDataManager);
  }
}
