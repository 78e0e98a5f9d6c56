/*
 * Dagger Factory for PlateApiImpl. It keeps a PlateApi Provider, and each get() asks that provider
 * for a PlateApi and wraps it in a new PlateApiImpl through newInstance.
 */
package com.melviria.plateset.network;

import com.melviria.plateset.api.PlateApi;

import javax.inject.Provider;

public final class PlateApiImpl_Factory implements dagger.internal.Factory<PlateApiImpl> {

    private final Provider<PlateApi> customApisProvider;

    public PlateApiImpl_Factory(Provider<PlateApi> customApisProvider) {
        this.customApisProvider = customApisProvider;
    }

    public static PlateApiImpl_Factory create(Provider<PlateApi> customApisProvider) {
        return new PlateApiImpl_Factory(customApisProvider);
    }

    public static PlateApiImpl newInstance(PlateApi customApis) {
        return new PlateApiImpl(customApis);
    }

    @Override
    public PlateApiImpl get() {
        // Every call builds a fresh PlateApiImpl. Any sharing of instances is left to the scope
        // set around this factory.
        return newInstance(customApisProvider.get());
    }
}
