/*
 * Dagger factory that exposes a SearchHistoryStore by passing a SearchHistoryStoreImpl from
 * realmHelperProvider through AppModule.provideDbHelper. get() asks the provider for an
 * implementation on each call; the static proxy applies the module method and turns a null result
 * into NullPointerException.
 */
package com.melviria.plateset.di.module;

import com.melviria.plateset.data.search.SearchHistoryStore;
import com.melviria.plateset.data.search.SearchHistoryStoreImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DbHelperFactory implements Factory<SearchHistoryStore> {
  private final AppModule module;

  private final Provider<SearchHistoryStoreImpl> realmHelperProvider;

  public AppModule_DbHelperFactory(AppModule module, Provider<SearchHistoryStoreImpl> realmHelperProvider) {
    this.module = module;
    this.realmHelperProvider = realmHelperProvider;
  }

  public static AppModule_DbHelperFactory create(AppModule module, Provider<SearchHistoryStoreImpl> realmHelperProvider) {
    return new AppModule_DbHelperFactory(module, realmHelperProvider);
  }

  public static SearchHistoryStore proxyProvideDbHelper(AppModule instance, SearchHistoryStoreImpl realmHelper) {
    return Preconditions.checkNotNull(instance.provideDbHelper(realmHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchHistoryStore get() {
    // A fresh provider lookup per call; getting one shared store depends on the provider's scope.
    return proxyProvideDbHelper(module, realmHelperProvider.get());
  }
}
