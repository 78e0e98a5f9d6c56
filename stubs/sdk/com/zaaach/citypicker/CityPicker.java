// Stand-in for CityPicker (com.zaaach:citypicker, in the app's fork with recent and full-list
// setters), which no registry here serves. Collects what the caller gives and shows it in a
// CityPickerDialogFragment.
package com.zaaach.citypicker;

import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;
import com.zaaach.citypicker.model.RecentCity;

import java.lang.ref.WeakReference;
import java.util.List;

public class CityPicker {
    private static final String TAG = "CityPicker";
    private final WeakReference<FragmentActivity> activity;
    private boolean enableAnimation;
    private int animationStyle;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private List<RecentCity> recentCities;
    private List<City> allCities;
    private OnPickListener onPickListener;

    private CityPicker(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnimation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(@StyleRes int style) {
        animationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities;
        return this;
    }

    public CityPicker setRecentCities(List<RecentCity> cities) {
        recentCities = cities;
        return this;
    }

    public CityPicker setAllCities(List<City> cities) {
        allCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    public void show() {
        FragmentActivity host = activity.get();
        if (host == null) {
            return;
        }
        FragmentManager fragmentManager = host.getSupportFragmentManager();
        Fragment previous = fragmentManager.findFragmentByTag(TAG);
        if (previous != null) {
            fragmentManager.beginTransaction().remove(previous).commitNowAllowingStateLoss();
        }
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.setData(locatedCity, recentCities, hotCities, allCities);
        // If animation is enabled but no style was set, this passes 0 and the dialog gets no
        // window animation. The library's dialog keeps its own default animation style in that
        // case.
        dialog.setAnimationStyle(enableAnimation ? animationStyle : 0);
        dialog.setOnPickListener(onPickListener);
        dialog.show(fragmentManager, TAG);
    }
}
