/*
 * Supplies Retrofit to Dagger by combining a Retrofit.Builder and an OkHttpClient from their
 * providers in NetModule.provideCustomRetrofit. Its result is the input
 * NetModule_ApiServiceFactory turns into PlateApi.
 */
package com.melviria.plateset.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_RetrofitFactory(NetModule module, Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the builder is obtained before the client on
    // every call.
    return provideRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static NetModule_RetrofitFactory create(NetModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetModule_RetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * Static form for direct use with a given builder and client; a null result throws
   * NullPointerException with this message.
   */
  public static Retrofit provideRetrofit(NetModule instance, Retrofit.Builder builder,
      OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideCustomRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
