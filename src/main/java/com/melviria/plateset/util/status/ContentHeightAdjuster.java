/*
 * Keeps a view's height matched to the window's visible area. attach registers a global layout
 * listener. On every layout pass, the listener reads the visible display frame, subtracts
 * upperHeight from its bottom and writes the result into the view's LayoutParams before requesting
 * a new layout.
 */
package com.melviria.plateset.util.status;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 根据窗口可见区域调整内容视图的高度。
 */
public class ContentHeightAdjuster {

    private View contentView;
    private ViewGroup.LayoutParams layoutParams;

    /**
     * @param upperHeight 被挡住的高度(一般为状态栏的高度)
     */
    private ContentHeightAdjuster(View child, final Context context, final int upperHeight) {
        this.contentView = child;
        // The listener holds this instance, so the object that attach creates and discards stays
        // reachable for as long as the view's tree observer keeps the listener.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onAdjustLayout(context, upperHeight);
            }
        });
        layoutParams = this.contentView.getLayoutParams();
    }

    /**
     * 为指定视图注册布局监听，在每次全局布局时调整其高度。
     */
    public static void attach(View child, Context context, final int upperHeight) {
        new ContentHeightAdjuster(child, context, upperHeight);
    }

    private int computeOccludedHeight(final int upperHeight) {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        // With a visible frame bottom of 1920 and an upperHeight of 72, this returns 1848, which
        // becomes the view's height.
        return rect.bottom - upperHeight;
    }

    private void onAdjustLayout(Context context, final int upperHeight) {
        int usableHeightNow = computeOccludedHeight(upperHeight);
        if (usableHeightNow != upperHeight) {
            layoutParams.height = usableHeightNow;
            contentView.requestLayout();
        }
    }
}
