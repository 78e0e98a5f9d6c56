package com.melviria.plateset.presenter3;

import com.melviria.plateset.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new presenter; any scoping is applied outside this class.
 */
public final class ContractPersonPresenterFactory implements Factory<ContractPersonPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ContractPersonPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ContractPersonPresenter get() {
    // DataManager is resolved from the provider at each call, not when the factory is built.
    return newInstance(dataManagerProvider.get());
  }

  public static ContractPersonPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new ContractPersonPresenterFactory(dataManagerProvider);
  }

  /**
   * Static path for callers that already hold a DataManager; it bypasses the provider.
   */
  public static ContractPersonPresenter newInstance(DataManager dataManager) {
    return new ContractPersonPresenter(dataManager);
  }
}
