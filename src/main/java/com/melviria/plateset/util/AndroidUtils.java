/*
 * Static helpers that read device state: network connectivity through the app's
 * ConnectivityManager, the Android id and the model name.
 */
package com.melviria.plateset.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.melviria.plateset.app.App;

/**
 * 设备与网络工具
 */
public class AndroidUtils {

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // False when the service is missing, no network is active, or the active network isn't
        // connected.
        return info != null && info.isConnected();
    }

    /**
     * The secure Android id; the phone IMEI is not readable by apps on current Android.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceModel() {
        // Build.MODEL is the end-user model name, set by the maker.
        return Build.MODEL;
    }
}
