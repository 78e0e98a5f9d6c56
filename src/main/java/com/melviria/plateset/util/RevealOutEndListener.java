/*
 * Final step of the reveal transition: when the shrinking animation ends, it removes the overlay
 * image from the decor view and logs any failure from the removal.
 */
package com.melviria.plateset.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RevealOutEndListener extends AnimatorListenerAdapter {
    private final RevealOutRunnable runnable;

    RevealOutEndListener(final RevealOutRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        try {
            runnable.listener.decorView.removeView(runnable.listener.view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
