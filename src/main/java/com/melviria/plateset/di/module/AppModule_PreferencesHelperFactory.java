/*
 * Dagger factory for AppStorage: it takes an AppStorageImpl from implPreferencesHelperProvider and
 * returns whatever AppModule.providePreferencesHelper produces from it. The provider is queried on
 * every get(), and the static proxy guards the module's result against null by throwing
 * NullPointerException with a fixed message.
 */
package com.melviria.plateset.di.module;

import com.melviria.plateset.data.prefs.AppStorage;
import com.melviria.plateset.data.prefs.AppStorageImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_PreferencesHelperFactory implements Factory<AppStorage> {
  private final AppModule module;

  /**
   * Supplies the concrete AppStorageImpl; its scope decides whether repeated get() calls see the
   * same instance.
   */
  private final Provider<AppStorageImpl> implPreferencesHelperProvider;

  public AppModule_PreferencesHelperFactory(AppModule module,
      Provider<AppStorageImpl> implPreferencesHelperProvider) {
    this.module = module;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  public static AppModule_PreferencesHelperFactory create(AppModule module,
      Provider<AppStorageImpl> implPreferencesHelperProvider) {
    return new AppModule_PreferencesHelperFactory(module, implPreferencesHelperProvider);
  }

  public static AppStorage proxyProvidePreferencesHelper(AppModule instance,
      AppStorageImpl implPreferencesHelper) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper(implPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppStorage get() {
    return proxyProvidePreferencesHelper(module, implPreferencesHelperProvider.get());
  }
}
