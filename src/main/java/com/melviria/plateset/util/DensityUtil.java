/*
 * Static pixel helpers built on the context's display metrics; the status bar height comes from
 * StatusBarUtils.
 */
package com.melviria.plateset.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.melviria.plateset.util.status.StatusBarUtils;

/**
 * 尺寸换算工具
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * scale + 0.5F);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * @param type 1 屏幕宽度，2 屏幕高度 (px)
     */
    public static int getScreenSize(Context context, int type) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Any type other than 1 gives the height.
        return type == 1 ? metrics.widthPixels : metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }
}
