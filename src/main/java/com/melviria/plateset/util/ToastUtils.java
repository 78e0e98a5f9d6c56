package com.melviria.plateset.util;

import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.melviria.plateset.app.App;

/**
 * 复用单个Toast显示提示信息
 *
 */
public final class ToastUtils {

    /**
     * One Toast is created when the class loads, so App must already be initialised; reusing it
     * makes a new message replace the visible one instead of queueing behind it.
     */
    private static Toast toast = Toast.makeText(App.getInstance(), "", Toast.LENGTH_SHORT);

    /**
     * 显示长时间的提示信息
     *
     * @param resId 提示信息资源id
     */
    public static void showLongToast(@StringRes final int resId) {

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(resId);
        // The short-toast methods below set their own duration, so each call shows with the
        // duration it asks for.
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * 显示长时间的提示信息
     *
     * @param msg 提示信息
     */
    public static void showLongToastText(final CharSequence msg) {

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(msg);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * 显示短时间的提示信息
     *
     * @param resId 提示信息资源id
     */
    public static void showToast(@StringRes final int resId) {

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(resId);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 显示短时间的提示信息
     *
     * @param msg 提示信息
     */
    public static void showToastText(final CharSequence msg) {

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(msg);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
