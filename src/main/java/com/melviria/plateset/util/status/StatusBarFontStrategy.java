package com.melviria.plateset.util.status;

import android.app.Activity;

/**
 * 状态栏字体变色的系统适配。
 */
public interface StatusBarFontStrategy {

    /**
     * 设置状态栏字体颜色是否为深色。
     *
     * @param dark 是否为开启深色模式。
     * @return 结果是否设置成功。
     */
    boolean setFontColorDark(Activity activity, boolean dark);
}
