/*
 * Sets status bar icon colour with the standard SYSTEM_UI_FLAG_LIGHT_STATUS_BAR bit on the decor
 * view, a bit available from Android 6.0. It returns true unless the window is null or a call
 * throws.
 */
package com.melviria.plateset.util.status;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;

/**
 * 原生系统UI控制状态栏字体颜色的方式。
 */
public class SystemUiStatusBar implements StatusBarFontStrategy {

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean setFontColorDark(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        if (window != null) {
            try {
                if (dark) {
                    int ui = window.getDecorView().getSystemUiVisibility();
                    // Below Android 6.0, a dark request writes the visibility back unchanged, and
                    // the method still returns true.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    }
                    window.getDecorView().setSystemUiVisibility(ui);
                } else {
                    // 低于Android 6.0时直接使用全屏稳定布局的标记。
                    int ui = window.getDecorView().getSystemUiVisibility();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    } else {
                        // This replaces all visibility bits rather than editing them, so any other
                        // flags set earlier on the decor view are dropped.
                        ui = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    }
                    window.getDecorView().setSystemUiVisibility(ui);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
