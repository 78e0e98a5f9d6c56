/*
 * Dagger module that gives the graph, as a singleton binding, the application Context passed to
 * its constructor.
 */
package com.melviria.plateset.di.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the application context.
 */
@dagger.Module
public class AppModule2 {

  private final Context applicationContext;

  public AppModule2(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  @Provides @Singleton Context provideContext() {
    return applicationContext;
  }

}
