/*
 * Circular clip animations for Android 5.0 and later. hide and show shrink or grow a view's clip
 * around its center, and the startReveal methods open an activity by growing a full-screen overlay
 * image from the center of the triggering view. Every convenience overload funnels into
 * startRevealActivityFull, which hands the overlay and its geometry to an ActivityRevealListener;
 * that listener launches the activity once the circle has grown, then shrinks and removes the
 * overlay. Below 5.0 each method skips the animation and applies the end state at once.
 */
package com.melviria.plateset.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CircularRevealUtils {

    public static final long DEFAULT_DURATION = 618L;

    public static final int ZERO = 0;

    public static void hideCircular(View myView) {
        hideCircularReveal(myView, 0, DEFAULT_DURATION);
    }

    @SuppressLint("NewApi")
    public static void hideCircularReveal(final View view, float endRadius, long duration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { // 5.0以下
            view.setVisibility(View.INVISIBLE);
            return;
        }
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;

        int widthPx = view.getWidth();
        int heightPx = view.getHeight();
        // The start radius is the full diagonal plus one, which is more than the half-diagonal
        // needed from the center, so the view starts fully unclipped: 300 by 400 px gives
        // sqrt(90000 + 160000) = 500, so 501.
        int initRadius = (int) Math.sqrt(widthPx * widthPx + heightPx * heightPx) + 1;
        Animator hideAnimator = ViewAnimationUtils.createCircularReveal(view, cx, cy, initRadius, endRadius);
        hideAnimator.setDuration(duration);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Visibility changes only when the animation ends; changing it earlier would hide
                // the view before the shrink is seen.
                view.setVisibility(View.INVISIBLE);
            }
        });
        hideAnimator.start();
    }

    public static void showCircular(View myView) {
        showCircularReveal(myView, 0, DEFAULT_DURATION);
    }

    @SuppressLint("NewApi")
    public static void showCircularReveal(View myView, float initialRadius, long duration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { // 5.0以下
            myView.setVisibility(View.VISIBLE);
            return;
        }
        // get the center for the clipping circle
        int cx = myView.getWidth() / 2;
        int cy = myView.getHeight() / 2;

        // get the final radius for the clipping circle
        int widthPx = myView.getWidth();
        int heightPx = myView.getHeight();
        int initRadius = (int) Math.sqrt(widthPx * widthPx + heightPx * heightPx) + 1;
        Animator hideAnimator = ViewAnimationUtils.createCircularReveal(myView, cx, cy, initialRadius, initRadius);
        // The view is made visible before the animator starts, so the growing clip is what appears
        // on screen.
        myView.setVisibility(View.VISIBLE);
        hideAnimator.setDuration(duration);
        hideAnimator.start();
    }

    /**
     * 带动画打开一个新页面
     *
     * @param thisActivity  当前activity
     * @param intent        目标intent
     * @param triggerView   触发打开新页面的view
     * @param colorOrImageRes 作为动画中间转场的颜色色值或者图片资源id
     */
    public static void startRevealActivity(Activity thisActivity,
                                           Intent intent,
                                           View triggerView,
                                           int colorOrImageRes) {
        startRevealActivityWithDuration(thisActivity, intent, triggerView, colorOrImageRes, DEFAULT_DURATION);
    }

    public static void startRevealActivityWithDuration(Activity thisActivity, Intent intent, View triggerView, int colorOrImageRes, long duration) {
        startRevealActivityFull(thisActivity, intent, null, null, triggerView, colorOrImageRes, duration);
    }

    public static void startRevealActivityClass(Activity thisActivity, Class<?> toActivity, View triggerView, int colorOrImageRes) {
        Intent intent = new Intent(thisActivity, toActivity);
        startRevealActivityWithDuration(thisActivity, intent, triggerView, colorOrImageRes, DEFAULT_DURATION);
    }

    @SuppressLint("NewApi")
    public static void startRevealActivityFull(final Activity thisActivity,
                                               final Intent intent,
                                               final Integer requestCode,
                                               final Bundle options,
                                               final View triggerView,
                                               int colorOrImageRes,
                                               long duration) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { // 5.0以下
            // Below 5.0 the options bundle is passed only together with a request code, and no
            // fade transition is applied.
            if (requestCode != null) {
                thisActivity.startActivityForResult(intent, requestCode, options);
            } else {
                thisActivity.startActivity(intent);
            }
            return;
        }
        int[] triggerLocation = new int[2];
        triggerView.getLocationInWindow(triggerLocation);
        // Window coordinates of the trigger's center are used because the overlay is added to the
        // decor view, which spans the whole window.
        final int cx = triggerLocation[0] + triggerView.getWidth() / 2;
        final int cy = triggerLocation[1] + triggerView.getHeight() / 2;

        // create a new ImageView to hold the clipping circle
        final ImageView view = new ImageView(thisActivity);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setImageResource(colorOrImageRes);

        // The overlay takes the decor view's current size, so the decor view must already be laid
        // out; otherwise the overlay is added with zero size.
        ViewGroup decorView = (ViewGroup) thisActivity.getWindow().getDecorView();
        int screenWidth = decorView.getWidth();
        int screenHeight = decorView.getHeight();

        // add the view over your current Activity
        decorView.addView(view, screenWidth, screenHeight);

        // get the final radius for the clipping circle
        // 最大点
        final int x = Math.max(cx, screenWidth - cx);
        final int y = Math.max(cy, screenHeight - cy);
        // The end radius reaches the corner farthest from the center: on a 1080 by 1920 px window
        // with the center at (100, 200), x = 980 and y = 1720, sqrt(3918800) ≈ 1979.6, so the
        // radius is 1980.
        int finalRadius = (int) Math.sqrt(x * x + y * y) + 1;
        final Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, finalRadius);

        int initRadius = (int) Math.sqrt(screenWidth * screenWidth + screenHeight * screenHeight) + 1;
        long finalDuration = duration;
        // Only the exact default duration is scaled, by finalRadius over the window diagonal. With
        // the example above, 1980 / 2203 × 618 ≈ 555 ms. Any other duration is used unchanged.
        if (duration == DEFAULT_DURATION) {
            // scale the default duration by how much of the full diagonal the circle covers
            finalDuration = (long) (finalRadius * 1.0 / initRadius * DEFAULT_DURATION);
        }
        // start the animation
        animator.setDuration(finalDuration);
        // The listener keeps the overlay, center, radius and duration so that the reverse
        // animation after launch can shrink the same circle back to the trigger's center.
        animator.addListener(new ActivityRevealListener(requestCode, thisActivity, intent, options, triggerView, view, cx, cy, finalRadius, finalDuration, decorView));
        animator.start();
    }

    public static void startRevealActivityForResult(Activity thisActivity,
                                                    Intent intent,
                                                    Integer requestCode,
                                                    View triggerView,
                                                    int colorOrImageRes) {
        startRevealActivityFull(thisActivity, intent, requestCode, null, triggerView, colorOrImageRes, DEFAULT_DURATION);
    }
}
