/*
 * Holds the Activity passed at construction and exposes it as an ActivityScope binding, so a
 * component of that scope hands out this same Activity.
 */
package com.melviria.plateset.di.module;

import android.app.Activity;

import com.melviria.plateset.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * 暴露Activity
     *
     * @return Activity
     */
    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return activity;
    }

}
