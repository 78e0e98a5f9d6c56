/*
 * Dagger factory whose products are MessagePresenter objects. Each get() fetches a DataManager
 * from the held provider and passes it to the MessagePresenter constructor. Each create() call
 * returns a new factory around the given provider.
 */
package com.melviria.plateset.presenter2;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModulePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ModulePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ModulePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ModulePresenter_Factory(dataManagerProvider);
  }

  public static MessagePresenter newInstance(DataManager mDataManager) {
    return new MessagePresenter(mDataManager);
  }
}
