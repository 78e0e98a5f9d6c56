/*
 * Dagger factory for AppStorageImpl. create() returns one shared factory, kept in a holder class
 * that is set up on first use. Each get() builds a fresh AppStorageImpl, because the constructor
 * needs no dependencies.
 */
package com.melviria.plateset.data.prefs;

import dagger.internal.Factory;

public final class AppStorageImpl_Factory implements Factory<AppStorageImpl> {
  @Override
  public AppStorageImpl get() {
    return newInstance();
  }

  public static AppStorageImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStorageImpl newInstance() {
    return new AppStorageImpl();
  }

  private static final class InstanceHolder {
    private static final AppStorageImpl_Factory INSTANCE = new AppStorageImpl_Factory();
  }
}
