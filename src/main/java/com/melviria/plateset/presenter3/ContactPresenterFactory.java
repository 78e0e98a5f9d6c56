/*
 * Dagger factory for ContactPresenter. get pulls a DataManager from the stored provider on each
 * call and builds a new presenter with it through newInstance, which create and Dagger's graph can
 * both use.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenterFactory implements Factory<ContactPresenter> {
  private final Provider<DataManager> provider;

  public ContactPresenterFactory(Provider<DataManager> mDataManagerProvider) {
    provider = mDataManagerProvider;
  }

  public static ContactPresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new ContactPresenterFactory(mDataManagerProvider);
  }

  public static ContactPresenter newInstance(DataManager mDataManager) {
    return new ContactPresenter(mDataManager);
  }

  @Override
  public ContactPresenter get() {
    return newInstance(provider.get());
  }
}
