/*
 * Dagger factory for NicknamePresenter. create wraps a DataManager provider; get resolves a
 * DataManager from it on every call and passes it to newInstance, so each call yields a new
 * presenter.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicknamePresenterFactory implements Factory<NicknamePresenter> {
  private final Provider<DataManager> provider;

  public NicknamePresenterFactory(Provider<DataManager> mDataManagerProvider) {
    provider = mDataManagerProvider;
  }

  public static NicknamePresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new NicknamePresenterFactory(mDataManagerProvider);
  }

  public static NicknamePresenter newInstance(DataManager mDataManager) {
    return new NicknamePresenter(mDataManager);
  }

  @Override
  public NicknamePresenter get() {
    return newInstance(provider.get());
  }
}
