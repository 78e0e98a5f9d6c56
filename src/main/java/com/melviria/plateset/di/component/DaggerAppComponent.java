/*
 * Implements AppComponent by wiring provider chains from AppModule and NetModule. A cookie store
 * feeds the cookie jar, which feeds the OkHttp builder and client. The client and a Retrofit
 * builder yield Retrofit, then PlateApi, PlateApiImpl and ApiService, and ApiService joins the
 * search history store and AppStorage to build DataManager. Most providers are wrapped in
 * DoubleCheck so each yields one instance for the component's lifetime. Instances come only from
 * Builder, which must be given an AppModule before build().
 */
package com.melviria.plateset.di.component;

import com.melviria.plateset.app.App;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.data.search.SearchHistoryStore;
import com.melviria.plateset.data.search.SearchHistoryStoreImpl;
import com.melviria.plateset.data.search.SearchHistoryStoreImpl_Factory;
import com.melviria.plateset.di.cookie.CookieJarImpl;
import com.melviria.plateset.di.cookie.PersistentCookieStore;
import com.melviria.plateset.di.module.AppModule;
import com.melviria.plateset.di.module.AppModule2;
import com.melviria.plateset.di.module.AppModule_AppFactory;
import com.melviria.plateset.di.module.AppModule_DataManagerFactory;
import com.melviria.plateset.di.module.AppModule_DbHelperFactory;
import com.melviria.plateset.di.module.AppModule_HttpHelperFactory;
import com.melviria.plateset.di.module.AppModule_PreferencesHelperFactory;
import com.melviria.plateset.di.module.NetModule;
import com.melviria.plateset.di.module.NetModule_ApiServiceFactory;
import com.melviria.plateset.di.module.NetModule_ClientBuilderFactory;
import com.melviria.plateset.di.module.NetModule_CookieManagerFactory;
import com.melviria.plateset.di.module.NetModule_CookieStoreFactory;
import com.melviria.plateset.di.module.NetModule_OkHttpClientFactory;
import com.melviria.plateset.di.module.NetModule_RetrofitBuilderAltFactory;
import com.melviria.plateset.di.module.NetModule_RetrofitFactory;
import com.melviria.plateset.network.ApiService;
import com.melviria.plateset.network.PlateApiImpl;
import com.melviria.plateset.network.PlateApiImpl_Factory;
import com.melviria.plateset.api.PlateApi;
import com.melviria.plateset.data.prefs.AppStorage;
import com.melviria.plateset.data.prefs.AppStorageImpl;
import com.melviria.plateset.data.prefs.AppStorageImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * The providers are kept as fields so later providers and the getters can share them; each is
   * set once in initialize.
   */
  private Provider<App> appProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<PersistentCookieStore> cookieBuilderProvider;

  private Provider<CookieJarImpl> cookieProvider;

  private Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<PlateApi> serviceProvider;

  private Provider<PlateApiImpl> apiManagerProvider;

  private Provider<ApiService> clientFactoryProvider;

  private Provider<SearchHistoryStore> localDataSourceProvider;

  private Provider<AppStorage> trackerProvider;

  private Provider<DataManager> repositoryProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a later factory, because the factory
   * keeps the reference it receives. Reordering these steps would hand a null provider down the
   * chain.
   */
  private void initialize(final AppModule appModule, final NetModule httpModule) {
    // DoubleCheck.provider creates the value on the first get() and returns that same object
    // afterward. It uses locking so concurrent callers share one instance.
    this.appProvider = DoubleCheck.provider(AppModule_AppFactory.create(appModule));
    this.retrofitBuilderProvider =
        DoubleCheck.provider(NetModule_RetrofitBuilderAltFactory.create(httpModule));
    this.cookieBuilderProvider = DoubleCheck.provider(NetModule_CookieStoreFactory.create(httpModule));
    this.cookieProvider =
        DoubleCheck.provider(
            NetModule_CookieManagerFactory.create(httpModule, cookieBuilderProvider));
    this.okHttpBuilderProvider =
        DoubleCheck.provider(NetModule_ClientBuilderFactory.create(httpModule, cookieProvider));
    this.okHttpClientProvider =
        DoubleCheck.provider(
            NetModule_OkHttpClientFactory.create(httpModule, okHttpBuilderProvider));
    this.retrofitProvider =
        DoubleCheck.provider(
            NetModule_RetrofitFactory.create(httpModule, retrofitBuilderProvider, okHttpClientProvider));
    this.serviceProvider =
        DoubleCheck.provider(NetModule_ApiServiceFactory.create(httpModule, retrofitProvider));
    // This provider is not wrapped, so every get() builds a new PlateApiImpl around the shared
    // PlateApi.
    this.apiManagerProvider = PlateApiImpl_Factory.create(serviceProvider);
    this.clientFactoryProvider =
        DoubleCheck.provider(
            AppModule_HttpHelperFactory.create(appModule, apiManagerProvider));
    this.localDataSourceProvider =
        DoubleCheck.provider(
            AppModule_DbHelperFactory.create(
                appModule, SearchHistoryStoreImpl_Factory.create()));
    this.trackerProvider =
        DoubleCheck.provider(
            AppModule_PreferencesHelperFactory.create(
                appModule, AppStorageImpl_Factory.create()));
    // DataManager is built once from the cached ApiService, search history store and AppStorage,
    // so every caller of getRepository shares those objects.
    this.repositoryProvider =
        DoubleCheck.provider(
            AppModule_DataManagerFactory.create(
                appModule, clientFactoryProvider, localDataSourceProvider, trackerProvider));
  }

  @Override
  public App getContext() {
    return appProvider.get();
  }

  @Override
  public AppStorageImpl getConfig() {
    // Returns a fresh AppStorageImpl on every call, not the instance cached in trackerProvider.
    return new AppStorageImpl();
  }

  @Override
  public SearchHistoryStoreImpl getLocalStore() {
    return SearchHistoryStoreImpl_Factory.newInstance();
  }

  @Override
  public DataManager getRepository() {
    return repositoryProvider.get();
  }

  @Override
  public PlateApiImpl getApiManager() {
    // Each call wraps the one cached PlateApi in a new PlateApiImpl.
    return new PlateApiImpl(serviceProvider.get());
  }

  @Override
  public CookieJarImpl getCookieManager() {
    // Returns the same CookieJarImpl instance that was passed to the OkHttp client builder
    // factory.
    return cookieProvider.get();
  }

  /**
   * Private, so instances are created only by Builder.build(); all providers are set up here
   * before any getter can run.
   */
  private DaggerAppComponent(AppModule appModule, NetModule httpModule) {

    initialize(appModule, httpModule);
  }

  public static final class Builder {
    private AppModule appModule;

    private NetModule httpModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      // A null module throws NullPointerException here rather than at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(NetModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     deprecated solely for naming compatibility.
     */
    @Deprecated
    public Builder otherModule(AppModule2 otherModule) {
      // AppModule2 is checked for null and then dropped; no binding reads it.
      Preconditions.checkNotNull(otherModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set, because AppModule has no default
      // here.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // NetModule falls back to a new instance when none was given, so callers may skip
      // httpModule().
      if (httpModule == null) {
        this.httpModule = new NetModule();
      }
      return new DaggerAppComponent(appModule, httpModule);
    }
  }
}
