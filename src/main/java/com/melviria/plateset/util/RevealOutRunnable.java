/*
 * Shrinks the reveal overlay from the stored final radius to zero around the same center and over
 * the same duration, then lets RevealOutEndListener remove it.
 */
package com.melviria.plateset.util;

import android.animation.Animator;
import android.view.ViewAnimationUtils;

class RevealOutRunnable implements Runnable {
    final ActivityRevealListener listener;

    RevealOutRunnable(final ActivityRevealListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        final Animator animator = ViewAnimationUtils.createCircularReveal(listener.view, listener.cx, listener.cy, listener.finalRadius, 0);
        animator.setDuration(listener.finalDuration);
        animator.addListener(new RevealOutEndListener(this));
        animator.start();
    }
}
