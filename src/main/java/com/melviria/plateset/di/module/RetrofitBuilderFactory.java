/*
 * Supplies a Retrofit.Builder from NetModule.provideRetrofitBuilder to Dagger; this is the builder
 * input NetModule_RetrofitFactory expects.
 */
package com.melviria.plateset.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetModule module;

  public RetrofitBuilderFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static RetrofitBuilderFactory create(NetModule module) {
    return new RetrofitBuilderFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the given message.
   */
  public static Retrofit.Builder provideRetrofitBuilder(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
