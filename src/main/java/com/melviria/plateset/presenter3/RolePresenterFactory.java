/*
 * Dagger factory for RolePresenter. create wraps the provider; every get call resolves a
 * DataManager and builds a fresh presenter through newInstance.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RolePresenterFactory implements Factory<RolePresenter> {
  private final Provider<DataManager> provider;

  public RolePresenterFactory(Provider<DataManager> mDataManagerProvider) {
    provider = mDataManagerProvider;
  }

  public static RolePresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new RolePresenterFactory(mDataManagerProvider);
  }

  public static RolePresenter newInstance(DataManager mDataManager) {
    return new RolePresenter(mDataManager);
  }

  @Override
  public RolePresenter get() {
    return newInstance(provider.get());
  }
}
