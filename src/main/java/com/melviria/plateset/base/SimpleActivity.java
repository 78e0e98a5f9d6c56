/*
 * Activity base that registers every instance with App for its lifetime and gives subclasses two
 * setup hooks. onCreate runs initData2 before the activity is added to App and initData after it.
 * onDestroy removes the activity once the superclass's onDestroy has finished.
 */
package com.melviria.plateset.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.melviria.plateset.app.App;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class SimpleActivity extends SupportActivity {
    protected Activity activity;

    protected void initData2() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initData2();
        App.getInstance().addActivity(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getInstance().removeActivity(this);
    }

    /**
     * Screens that load everything in initView leave this empty.
     */
    protected void initData() {
    }
}
