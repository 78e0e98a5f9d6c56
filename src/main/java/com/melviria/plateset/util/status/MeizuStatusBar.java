/*
 * Switches status bar icons between dark and light through Meizu-specific fields on
 * WindowManager.LayoutParams, reached by reflection. It returns true once the flag is written
 * back. It returns false when the window is null or any field is missing or inaccessible, so
 * StatusHelper can try the next strategy.
 */
package com.melviria.plateset.util.status;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;

/**
 * 魅族手机状态栏相关的处理。
 */
public class MeizuStatusBar implements StatusBarFontStrategy {

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean setFontColorDark(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag is a static field, so getInt takes null; setting the bit with OR or
                // clearing it with AND-NOT leaves every other bit of meizuFlags untouched.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // setAttributes is what pushes the changed flags to the window.
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
