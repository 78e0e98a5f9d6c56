/*
 * Dagger factory that binds ApiService to what AppModule.provideHttpHelper makes of a PlateApiImpl
 * from retrofitHelperProvider. get() resolves that provider and delegates to the static proxy,
 * whose result must be non-null.
 */
package com.melviria.plateset.di.module;

import com.melviria.plateset.network.ApiService;
import com.melviria.plateset.network.PlateApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_HttpHelperFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<PlateApiImpl> retrofitHelperProvider;

  public AppModule_HttpHelperFactory(AppModule module, Provider<PlateApiImpl> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static AppModule_HttpHelperFactory create(AppModule module, Provider<PlateApiImpl> retrofitHelperProvider) {
    return new AppModule_HttpHelperFactory(module, retrofitHelperProvider);
  }

  /**
   * Callable without a factory instance; a null from provideHttpHelper becomes
   * NullPointerException with the message below.
   */
  public static ApiService proxyProvideHttpHelper(AppModule instance, PlateApiImpl retrofitHelper) {
    return Preconditions.checkNotNull(instance.provideHttpHelper(retrofitHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiService get() {
    return proxyProvideHttpHelper(module, retrofitHelperProvider.get());
  }
}
