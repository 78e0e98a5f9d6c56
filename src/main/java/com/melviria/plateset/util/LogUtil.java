/*
 * Static wrappers around android.util.Log under the plateset tag: log writes at info level, a
 * writes at assert level, and debug is an alias for d.
 */
package com.melviria.plateset.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    private static final String TAG = "plateset";

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void a(String msg) {
        Log.println(Log.ASSERT, TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
