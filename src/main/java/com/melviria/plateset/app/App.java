/*
 * Holds the process-wide Application object and the Dagger component built from it. onCreate first
 * stores the instance in a static field, then points AppConfig.cachePath at a folder under the app
 * cache dir, and only then builds the component from AppModule and NetModule. addActivity and
 * removeActivity keep an ordered list of open activities, and the last entry is read as the top
 * one. Logout goes through the component's cookie manager.
 */
package com.melviria.plateset.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.melviria.plateset.di.component.AppComponent;
import com.melviria.plateset.di.component.DaggerAppComponent;
import com.melviria.plateset.di.module.AppModule;
import com.melviria.plateset.di.module.NetModule;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：单例，持有全局的 AppComponent 和打开的页面
 */
public class App extends Application {

    /**
     * Stays null until onCreate runs, so getInstance and getContext return null if they are called
     * before that.
     */
    private static App instance;

    private AppComponent appComponent;
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // OkHttp 缓存目录，NetModule 建 OkHttpClient 时读取
        AppConfig.cachePath = new File(getCacheDir(), "net_cache").getAbsolutePath();
        // The component is built after cachePath is set, so modules created here already see the
        // folder path.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new NetModule())
                .build();
    }

    public AppComponent getApplicationComponent() {
        return appComponent;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * List.remove drops only the first matching entry, so an activity that was added twice is
     * still listed once afterwards.
     */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The activity opened last that is still open, or null.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * The session's cookies go with the logged-out user.
     */
    public void onLogout() {
        // This needs the component from onCreate; before onCreate runs, appComponent is null.
        appComponent.getCookieManager().clearAll();
    }

    /**
     * 百度地图隐私合规：must be set before a MapView is inflated.
     */
    public void setPrivacyAgreed(boolean agreed) {
        SDKInitializer.setAgreePrivacy(this, agreed);
    }
}
