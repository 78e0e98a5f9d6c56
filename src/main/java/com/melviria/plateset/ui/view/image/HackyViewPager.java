/*
 * A ViewPager whose touch interception swallows the IllegalArgumentException the parent can throw,
 * treating that event as not intercepted.
 */
package com.melviria.plateset.ui.view.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 大图浏览的翻页控件：和 PhotoView 的双指缩放同时触摸时，ViewPager 会因手指索引越界抛异常，这里忽略该次拦截
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child view, so the pinch keeps going.
            return false;
        }
    }
}
