/*
 * Sets MIUI's dark status bar flag through the window's hidden setExtraFlags(value, mask) method,
 * found by reflection. It returns true only when the call succeeds. It returns false on Android
 * 6.0 and later, on a null window, or on any reflection failure.
 */
package com.melviria.plateset.util.status;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import com.melviria.plateset.util.AndroidUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 小米手机状态栏相关处理。
 */
public class MiuiStatusBar implements StatusBarFontStrategy {

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean setFontColorDark(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returning false here makes StatusHelper fall through to the other strategies on API
            // 23 and above.
            return false;
        }
        boolean result = false;
        final Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // On the "Mi 5s Plus" model the flag is passed as the value whatever dark says, so
                // that model always gets dark icons; elsewhere a value of 0 clears the flag, and
                // darkModeFlag as the mask limits the change to that one bit.
                if ("Mi 5s Plus".equals(AndroidUtils.getDeviceModel())) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
