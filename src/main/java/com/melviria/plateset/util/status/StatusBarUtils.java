/*
 * Public entry points for status bar appearance: a height lookup, full-screen toggling, and colour
 * setters. The colour setters first set layout and background with applyStatusBarStyle, then pick
 * the icon colour through StatusHelper. setImmersiveStatusBar draws content under a transparent
 * bar, while setStatusBarColor and setDefaultStatusBar keep content below a coloured bar. Below
 * Lollipop, only getStatusBarHeight has any effect.
 */
package com.melviria.plateset.util.status;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melviria.plateset.R;

public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int statusHeight = 0;
        //用反射取dimen声明的内容
        try {
            // The height resource id is read from the platform's internal R$dimen class; any
            // failure is caught and the height stays 0, so callers should read 0 as unknown.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int h = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(h);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    public static void setFullScreen(Activity activity, boolean isFullScreen) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        if (isFullScreen) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // FLAG_FULLSCREEN hides the status bar and FLAG_LAYOUT_NO_LIMITS lets the window
            // extend past the screen edges; the else branch clears both, so a call with false
            // undoes a call with true.
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setAttributes(attrs);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        } else {
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setAttributes(attrs);
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    public static void setImmersiveStatusBar(Activity activity, boolean isFontColorDark) {
        // The style goes first because, from Android 6.0, SystemUiStatusBar edits the current
        // visibility bits, so the layout flag set here survives the font colour step.
        StatusBarUtils.applyStatusBarStyle(activity, true, Color.TRANSPARENT);
        StatusBarUtils.applyFontColor(activity, isFontColorDark);
    }

    /**
     * @param isFullScreen 是否让布局延伸到状态栏下方（此时状态栏会盖住Activity的一部分）。<br/>
     *                     为true且背景色透明时相当于{@link #setImmersiveStatusBar(Activity, boolean)}。
     * @param colorSetting 状态栏的背景色。
     */
    private static void applyStatusBarStyle(Activity activity, boolean isFullScreen, int colorSetting) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int ui = window.getDecorView().getSystemUiVisibility();
            // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lays content out under a still-visible status bar;
            // the OR and AND-NOT change only that bit.
            ui = isFullScreen ?
                    ui | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : ui & (~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(ui);
            // Window.setStatusBarColor takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
            // set and FLAG_TRANSLUCENT_STATUS is not, which is why both steps come before it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(colorSetting);
        }
    }

    public static void setDefaultStatusBar(Activity activity, boolean isFontColorDark) {
        // Uses the bg_title colour resource, with content kept below the bar.
        setStatusBarColor(activity, isFontColorDark, activity.getResources().getColor(R.color.bg_title));
    }

    public static void setStatusBarColor(Activity activity, boolean isFontColorDark, int statusBarColor) {
        StatusBarUtils.applyStatusBarStyle(activity, false, statusBarColor);
        StatusBarUtils.applyFontColor(activity, isFontColorDark);
    }

    /**
     * 根据参数把状态栏字体设为深色或浅色。
     */
    private static void applyFontColor(Activity activity, boolean isFontColorDark) {
        if (isFontColorDark) {
            StatusHelper.applyDarkStatusBar(activity);
        } else {
            StatusHelper.applyLightStatusBar(activity);
        }
    }
}
