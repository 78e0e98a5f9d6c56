/*
 * Application-wide Dagger component built from AppModule, NetModule and AppModule2. It exposes
 * app-level objects both to code and to ActivityComponent, which depends on it.
 */
package com.melviria.plateset.di.component;

import com.melviria.plateset.app.App;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.data.search.SearchHistoryStoreImpl;
import com.melviria.plateset.di.cookie.CookieJarImpl;
import com.melviria.plateset.di.module.AppModule;
import com.melviria.plateset.di.module.AppModule2;
import com.melviria.plateset.di.module.NetModule;
import com.melviria.plateset.network.PlateApiImpl;
import com.melviria.plateset.data.prefs.AppStorageImpl;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, NetModule.class, AppModule2.class})
public interface AppComponent {

    //暴露方法
    App getContext();  // 提供App的Context
    // As wired in DaggerAppComponent, getConfig, getLocalStore and getApiManager return a new
    // instance on each call, while the other methods return one shared instance.
    AppStorageImpl getConfig(); //提供数据存储
    SearchHistoryStoreImpl getLocalStore(); //提供本地存储
    DataManager getRepository();//提供数据仓库 将数据逻辑集合
    PlateApiImpl getApiManager();//api
    CookieJarImpl getCookieManager(); //提供cookie管理

}
