/*
 * Dagger factory that assembles a DataManager by passing an ApiService, a SearchHistoryStore and
 * an AppStorage to AppModule.provideDataManager. Each get() resolves all three providers afresh
 * and hands them to the static proxy, which rejects a null result. Whether the parts or the
 * DataManager are shared rests with the scopes of the providers wired in, not with this class.
 */
package com.melviria.plateset.di.module;

import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.data.search.SearchHistoryStore;
import com.melviria.plateset.network.ApiService;
import com.melviria.plateset.data.prefs.AppStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  /**
   * Despite the names, httpHelperProvider supplies ApiService, dbHelperProvider SearchHistoryStore
   * and preferencesHelperProvider AppStorage.
   */
  private final Provider<ApiService> httpHelperProvider;

  private final Provider<SearchHistoryStore> dbHelperProvider;

  private final Provider<AppStorage> preferencesHelperProvider;

  public AppModule_DataManagerFactory(AppModule module,
      Provider<ApiService> httpHelperProvider,
      Provider<SearchHistoryStore> dbHelperProvider,
      Provider<AppStorage> preferencesHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static AppModule_DataManagerFactory create(AppModule module,
      Provider<ApiService> httpHelperProvider,
      Provider<SearchHistoryStore> dbHelperProvider,
      Provider<AppStorage> preferencesHelperProvider) {
    return new AppModule_DataManagerFactory(module, httpHelperProvider, dbHelperProvider, preferencesHelperProvider);
  }

  public static DataManager proxyProvideDataManager(AppModule instance, ApiService httpHelper,
      SearchHistoryStore dbHelper, AppStorage preferencesHelper) {
    // Throws NullPointerException carrying this message when provideDataManager returns null.
    return Preconditions.checkNotNull(instance.provideDataManager(httpHelper, dbHelper, preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DataManager get() {
    // Provider lookups run left to right, so an exception from the ApiService provider stops the
    // other two from being resolved.
    return proxyProvideDataManager(module, httpHelperProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get());
  }
}
