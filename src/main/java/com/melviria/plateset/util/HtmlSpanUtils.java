/*
 * One static helper that sets or clears a TextView's left compound drawable from a resource id.
 */
package com.melviria.plateset.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 文本装饰工具
 */
public class HtmlSpanUtils {

    /**
     * Puts the drawable left of the text; 0 removes it.
     */
    public static void setLeftDrawable(Context context, TextView textView, int drawableRes) {
        Drawable left = drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
        // The other three sides are passed as null, so any drawable there is cleared too.
        textView.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
    }
}
