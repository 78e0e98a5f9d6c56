/*
 * Supplies PlateApi to Dagger by taking a Retrofit from its provider and passing it to
 * NetModule.provideApiService.
 */
package com.melviria.plateset.di.module;

import com.melviria.plateset.api.PlateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ApiServiceFactory implements Factory<PlateApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ApiServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlateApi get() {
    // retrofitProvider.get() is called on every call here; whether it returns a shared instance
    // depends on that provider's binding.
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetModule_ApiServiceFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  public static PlateApi provideApiService(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
