/*
 * Chooses how to set status bar icon colour on the running device and reports which way worked.
 * Xiaomi devices try MIUI's flag, devices whose Build class has hasSmartBar try Meizu's flag, and
 * the standard system UI route comes last. Each strategy runs only when the ones before it were
 * skipped or returned false. Below Lollipop, nothing is tried.
 */
package com.melviria.plateset.util.status;

import android.app.Activity;
import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;

/**
 * 沉浸式状态栏辅助工具。
 */
public class StatusHelper {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SystemType {
    }

    private static final int TYPE_INVALID = -1;
    private static final int TYPE_MIUI = 1;
    private static final int TYPE_FLYME = 2;
    private static final int TYPE_SYSTEM_UI = 3;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_APPLIED = 1;

    public static boolean hasSmartBar() {
        try {
            // getMethod either returns a method or throws NoSuchMethodException, so true means
            // Build declares a public hasSmartBar method.
            Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (final NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * 判断是否为小米手机。
     */
    private static boolean isXiaomi() {
        // The comparison is exact and case-sensitive against the manufacturer string.
        return "Xiaomi".equals(Build.MANUFACTURER);
    }

    /**
     * 使状态栏文字变亮(变成浅色)。
     *
     * @return 系统的类型。
     */
    public static int applyLightStatusBar(Activity activity) {
        return applyStatusBarFontColor(activity, false);
    }

    /**
     * 使状态栏文字变暗(变成深色)。
     *
     * @return 系统的类型。
     */
    public static int applyDarkStatusBar(Activity activity) {
        return applyStatusBarFontColor(activity, true);
    }

    private static int applyStatusBarFontColor(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (isXiaomi()) {
                boolean result = new MiuiStatusBar().setFontColorDark(activity, dark);
                if (result) {
                    return TYPE_MIUI;
                }
            }
            if (hasSmartBar()) {
                boolean result = new MeizuStatusBar().setFontColorDark(activity, dark);
                if (result) {
                    return TYPE_FLYME;
                }
            }
            if (new SystemUiStatusBar().setFontColorDark(activity, dark)) {
                return TYPE_SYSTEM_UI;
            }
        }
        // TYPE_NONE (0) is returned below Lollipop, or when all three strategies report failure.
        return TYPE_NONE;
    }
}
