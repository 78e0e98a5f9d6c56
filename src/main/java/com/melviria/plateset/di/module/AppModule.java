/*
 * Binds the app's network, preference and search-history interfaces to their implementations as
 * singletons and assembles a DataManager from those three. Every binding is @Singleton, so all
 * consumers of the owning component share one ApiService, one AppStorage, one SearchHistoryStore
 * and one DataManager.
 */
package com.melviria.plateset.di.module;

import com.melviria.plateset.app.App;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.data.search.SearchHistoryStore;
import com.melviria.plateset.data.search.SearchHistoryStoreImpl;
import com.melviria.plateset.network.ApiService;
import com.melviria.plateset.network.PlateApiImpl;
import com.melviria.plateset.data.prefs.AppStorage;
import com.melviria.plateset.data.prefs.AppStorageImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApp() {
        return application;
    }


    @Provides
    @Singleton
    ApiService provideHttpHelper(PlateApiImpl retrofitHelper) {
        return retrofitHelper;
    }


    @Provides
    @Singleton
    AppStorage providePreferencesHelper(AppStorageImpl implPreferencesHelper) {
        return implPreferencesHelper;
    }


    @Provides
    @Singleton
    SearchHistoryStore provideDbHelper(SearchHistoryStoreImpl realmHelper) {
        return realmHelper;
    }


    /**
     * Dagger resolves the three parameters through the provide methods above, so the DataManager
     * receives those singleton instances rather than new ones.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(ApiService httpHelper, SearchHistoryStore dbHelper,
                                   AppStorage preferencesHelper) {
        return new DataManager(httpHelper, dbHelper, preferencesHelper);
    }

}
