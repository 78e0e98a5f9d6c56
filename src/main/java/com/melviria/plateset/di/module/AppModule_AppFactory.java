/*
 * Dagger factory that gets App from AppModule.provideApp on every get(), with no other
 * dependencies.
 */
package com.melviria.plateset.di.module;

import com.melviria.plateset.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_AppFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_AppFactory create(AppModule module) {
    return new AppModule_AppFactory(module);
  }

  /**
   * Callable without a factory instance; a null from provideApp becomes a NullPointerException
   * with this message.
   */
  public static App proxyProvideApp(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public App get() {
    return proxyProvideApp(module);
  }
}
