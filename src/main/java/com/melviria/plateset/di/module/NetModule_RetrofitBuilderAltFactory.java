/*
 * Dagger factory with no dependencies that returns NetModule.provideCustomRetrofitBuilder's result
 * on each get(). Every call reaches the module again, so whether one builder or a new one is
 * returned rests with that module method.
 */
package com.melviria.plateset.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Second Retrofit.Builder factory; unlike RetrofitBuilderFactory, it delegates to
 * provideCustomRetrofitBuilder.
 */
public final class NetModule_RetrofitBuilderAltFactory implements Factory<Retrofit.Builder> {
  private final NetModule module;

  public NetModule_RetrofitBuilderAltFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // get() and the static method share one path, so both apply the same null check.
    return provideRetrofitBuilderAlt(module);
  }

  public static NetModule_RetrofitBuilderAltFactory create(NetModule module) {
    return new NetModule_RetrofitBuilderAltFactory(module);
  }

  public static Retrofit.Builder provideRetrofitBuilderAlt(NetModule instance) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCustomRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
