/*
 * Logs an exception's text and stack trace at error level.
 */
package com.melviria.plateset.util;

import android.util.Log;

/**
 * 异常日志
 */
public class Logger {

    private static final String TAG = "plateset";

    public static void logException(Exception e) {
        Log.e(TAG, e.toString(), e);
    }
}
