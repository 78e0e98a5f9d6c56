/*
 * Supplies CookieJarImpl to Dagger. get() takes a PersistentCookieStore from its provider and
 * hands it to NetModule.provideCookieManager, the step between the store and the OkHttp client
 * builder.
 */
package com.melviria.plateset.di.module;

import com.melviria.plateset.di.cookie.CookieJarImpl;
import com.melviria.plateset.di.cookie.PersistentCookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_CookieManagerFactory implements Factory<CookieJarImpl> {
  private final NetModule module;

  private final Provider<PersistentCookieStore> cookieStoreProvider;

  public NetModule_CookieManagerFactory(NetModule module, Provider<PersistentCookieStore> cookieStoreProvider) {
    this.module = module;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public CookieJarImpl get() {
    // Each call pulls from cookieStoreProvider, so jars share one store only if that provider
    // returns the same instance.
    return provideCookieManager(module, cookieStoreProvider.get());
  }

  public static NetModule_CookieManagerFactory create(NetModule module,
      Provider<PersistentCookieStore> cookieStoreProvider) {
    return new NetModule_CookieManagerFactory(module, cookieStoreProvider);
  }

  /**
   * A null from the module throws NullPointerException with the given message.
   */
  public static CookieJarImpl provideCookieManager(NetModule instance,
      PersistentCookieStore cookieStore) {
    return Preconditions.checkNotNull(instance.provideCookieManager(cookieStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
