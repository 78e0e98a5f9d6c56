/*
 * Dagger factory that turns an OkHttpClient.Builder from builderProvider into an OkHttpClient
 * through NetModule.provideOkHttpClient. get() resolves a builder each time, so the builder's own
 * binding decides whether clients share configuration.
 */
package com.melviria.plateset.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetModule_OkHttpClientFactory(NetModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  public static NetModule_OkHttpClientFactory create(NetModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new NetModule_OkHttpClientFactory(module, builderProvider);
  }

  /**
   * Throws NullPointerException with this message if provideOkHttpClient returns null.
   */
  public static OkHttpClient proxyProvideOkHttpClient(NetModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module, builderProvider.get());
  }
}
