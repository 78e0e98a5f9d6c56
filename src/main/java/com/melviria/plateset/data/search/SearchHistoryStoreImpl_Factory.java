/*
 * Dagger factory for SearchHistoryStoreImpl. create() returns one shared factory from a holder
 * class. Each get() builds a new store through the package-private constructor, which this factory
 * can call because both classes are in the same package.
 */
package com.melviria.plateset.data.search;

import dagger.internal.Factory;

public final class SearchHistoryStoreImpl_Factory implements Factory<SearchHistoryStoreImpl> {
  @Override
  public SearchHistoryStoreImpl get() {
    return newInstance();
  }

  public static SearchHistoryStoreImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchHistoryStoreImpl newInstance() {
    return new SearchHistoryStoreImpl();
  }

  private static final class InstanceHolder {
    private static final SearchHistoryStoreImpl_Factory INSTANCE = new SearchHistoryStoreImpl_Factory();
  }
}
