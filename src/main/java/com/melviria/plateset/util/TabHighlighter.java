package com.melviria.plateset.util;

import android.app.Activity;
import android.view.View;

/**
 * 底部标签工具
 */
public class TabHighlighter {

    /**
     * Clicks the tab on the UI thread, so its listener selects and highlights it.
     */
    public static void performClick(View tab, Activity activity) {
        if (tab != null) {
            activity.runOnUiThread(tab::performClick);
        }
    }
}
