/*
 * Supplies PersistentCookieStore to Dagger by calling NetModule.provideCookieStore; this is the
 * type that NetModule_CookieManagerFactory takes through its provider.
 */
package com.melviria.plateset.di.module;

import com.melviria.plateset.di.cookie.PersistentCookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_CookieStoreFactory implements Factory<PersistentCookieStore> {
  private final NetModule module;

  public NetModule_CookieStoreFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public PersistentCookieStore get() {
    return provideCookieStore(module);
  }

  public static NetModule_CookieStoreFactory create(NetModule module) {
    return new NetModule_CookieStoreFactory(module);
  }

  /**
   * Takes no inputs besides the module; a null from the module throws NullPointerException.
   */
  public static PersistentCookieStore provideCookieStore(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideCookieStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
