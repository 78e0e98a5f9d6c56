/*
 * Dagger factory that builds a new QualificationPresenter on each get(), fetching a DataManager
 * from the held provider at that moment. Each create() call wraps the provider in a new factory
 * instead of a shared one.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationPresenter_Factory implements Factory<QualificationPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public QualificationPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QualificationPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static QualificationPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new QualificationPresenter_Factory(dataManagerProvider);
  }

  public static QualificationPresenter newInstance(DataManager mDataManager) {
    return new QualificationPresenter(mDataManager);
  }
}
