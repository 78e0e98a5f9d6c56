/*
 * Each call opens the named private preferences file from the App instance and reads or writes one
 * key. Writers use apply, which updates the in-memory values at once and saves to disk in the
 * background, so a read right after a put sees the new value. Several methods are aliases:
 * getString for getString2 and putStringPublic for putString2.
 */
package com.melviria.plateset.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.melviria.plateset.app.App;

/**
 * SharedPreferences helper: every value lives in a named file under a key.
 */
public class PrefsUtils {

    private static SharedPreferences prefs(String fileName) {
        return App.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static String getStringWithDefault(String fileName, String key, String defValue) {
        return prefs(fileName).getString(key, defValue);
    }

    /**
     * An absent key reads as "".
     */
    public static String getString2(String fileName, String key) {
        return getStringWithDefault(fileName, key, "");
    }

    public static String getString(String fileName, String key) {
        return getString2(fileName, key);
    }

    public static void putString2(String fileName, String key, String value) {
        prefs(fileName).edit().putString(key, value).apply();
    }

    public static void putStringPublic(String fileName, String key, String value) {
        putString2(fileName, key, value);
    }

    public static int getInt2(String fileName, String key) {
        // An absent key reads as 0.
        return prefs(fileName).getInt(key, 0);
    }

    public static void putInt2(String fileName, String key, int value) {
        prefs(fileName).edit().putInt(key, value).apply();
    }

    public static boolean getBooleanWithDefault(String fileName, String key, boolean defValue) {
        return prefs(fileName).getBoolean(key, defValue);
    }

    public static void putBoolean2(String fileName, String key, boolean value) {
        prefs(fileName).edit().putBoolean(key, value).apply();
    }

    public static void clearPrefs(String fileName) {
        // Removes every key in that one file; other files are untouched.
        prefs(fileName).edit().clear().apply();
    }
}
