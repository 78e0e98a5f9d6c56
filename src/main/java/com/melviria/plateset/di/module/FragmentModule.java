/*
 * Exposes the wrapped fragment's Activity as a FragmentScope binding, looked up from the fragment
 * each time provideActivity runs rather than when the module is built.
 */
package com.melviria.plateset.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.melviria.plateset.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 暴露Activity
     *
     * @return Activity
     */
    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }

}
