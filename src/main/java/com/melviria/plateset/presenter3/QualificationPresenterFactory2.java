/*
 * Builds QualificationPresenter2 instances for injection. get() pulls a DataManager from the held
 * Provider on each call and passes it to newInstance, so every call returns a new presenter.
 * create wraps a provider in a new factory.
 */
package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualificationPresenterFactory2 implements Factory<QualificationPresenter2> {
  private final Provider<DataManager> dataManagerProvider;

  public QualificationPresenterFactory2(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QualificationPresenter2 get() {
    return newInstance(dataManagerProvider.get());
  }

  public static QualificationPresenterFactory2 create(Provider<DataManager> dataManagerProvider) {
    return new QualificationPresenterFactory2(dataManagerProvider);
  }

  public static QualificationPresenter2 newInstance(DataManager dataManager) {
    return new QualificationPresenter2(dataManager);
  }
}
