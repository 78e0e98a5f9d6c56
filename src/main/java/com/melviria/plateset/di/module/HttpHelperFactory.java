package com.melviria.plateset.di.module;

import com.melviria.plateset.network.ApiService;
import com.melviria.plateset.network.PlateApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpHelperFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<PlateApiImpl> retrofitHelperProvider;

  public HttpHelperFactory(AppModule module, Provider<PlateApiImpl> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  public static HttpHelperFactory create(AppModule module, Provider<PlateApiImpl> retrofitHelperProvider) {
    return new HttpHelperFactory(module, retrofitHelperProvider);
  }

  public static ApiService proxyProvideHttpHelper(AppModule instance, PlateApiImpl retrofitHelper) {
    return Preconditions.checkNotNull(instance.provideHttpHelper(retrofitHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiService get() {
    return proxyProvideHttpHelper(module, retrofitHelperProvider.get());
  }
}
