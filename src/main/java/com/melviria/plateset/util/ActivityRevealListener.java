/*
 * Runs the second half of the circular-reveal page transition that CircularRevealUtils starts.
 * When the growing overlay circle finishes, it launches the target activity and then schedules a
 * RevealOutRunnable that shrinks the same overlay and removes it. The fields are package-visible
 * because RevealOutRunnable and RevealOutEndListener read the overlay view, center, radius,
 * duration and decor view straight from this object, so these fields must describe the overlay
 * that was animated in.
 */
package com.melviria.plateset.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class ActivityRevealListener extends AnimatorListenerAdapter {
    final Activity activity;
    final View triggerView;
    final ImageView view;
    final Intent intent;
    final Bundle bundle;
    final Integer requestCode;
    final int cx;
    final int cy;
    final int finalRadius;
    final ViewGroup decorView;
    final long finalDuration;

    ActivityRevealListener(final Integer requestCode, final Activity activity, final Intent intent,
                           final Bundle bundle, final View triggerView, final ImageView view,
                           final int cx, final int cy, final int finalRadius, final long finalDuration, final ViewGroup decorView) {
        this.requestCode = requestCode;
        this.activity = activity;
        this.intent = intent;
        this.bundle = bundle;
        this.triggerView = triggerView;
        this.view = view;
        this.cx = cx;
        this.cy = cy;
        this.finalRadius = finalRadius;
        this.finalDuration = finalDuration;
        this.decorView = decorView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // A null requestCode means a plain launch, and the options bundle is passed along only
        // when there is a request code.
        if (null == requestCode) {
            activity.startActivity(intent);
        } else {
            if (null == bundle) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode, bundle);
            }
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        triggerView.postDelayed(new RevealOutRunnable(this), 1000L);
    }
}
