/*
 * Dagger factory for QualificationPresenter. create keeps the DataManager provider; each get call
 * pulls a DataManager from it and returns a new presenter built by newInstance.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationPresenterFactory implements Factory<QualificationPresenter> {
  private final Provider<DataManager> provider;

  public QualificationPresenterFactory(Provider<DataManager> mDataManagerProvider) {
    provider = mDataManagerProvider;
  }

  public static QualificationPresenterFactory create(Provider<DataManager> mDataManagerProvider) {
    return new QualificationPresenterFactory(mDataManagerProvider);
  }

  public static QualificationPresenter newInstance(DataManager mDataManager) {
    return new QualificationPresenter(mDataManager);
  }

  @Override
  public QualificationPresenter get() {
    return newInstance(provider.get());
  }
}
