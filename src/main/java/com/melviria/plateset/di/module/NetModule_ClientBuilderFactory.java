/*
 * Supplies an OkHttpClient.Builder to Dagger by passing the CookieJarImpl from its provider to
 * NetModule.provideOkHttpBuilder, which ties the cookie store to the HTTP client.
 */
package com.melviria.plateset.di.module;

import com.melviria.plateset.di.cookie.CookieJarImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetModule module;

  private final Provider<CookieJarImpl> managerProvider;

  public NetModule_ClientBuilderFactory(NetModule module, Provider<CookieJarImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The cookie jar is fetched from its provider before the module method runs, on every get()
    // call.
    return provideOkHttpClientBuilder(module, managerProvider.get());
  }

  public static NetModule_ClientBuilderFactory create(NetModule module,
      Provider<CookieJarImpl> managerProvider) {
    return new NetModule_ClientBuilderFactory(module, managerProvider);
  }

  /**
   * Lets callers build the client builder directly with a chosen CookieJarImpl; a null result
   * throws NullPointerException.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetModule instance,
      CookieJarImpl manager) {
    return Preconditions.checkNotNull(instance.provideOkHttpBuilder(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
