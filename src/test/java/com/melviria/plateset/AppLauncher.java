/*
 * Runs as a Robolectric test: start boots the ApiServer, points AppConfig.apiUrl at it, then
 * drives the main looper and follows each activity that gets started. texts walks a view tree
 * depth first and appends each visible, non-empty text. The server is stopped in finally, whether
 * the run succeeds or throws.
 */
package com.melviria.plateset;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melviria.plateset.app.AppConfig;
import com.melviria.plateset.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * Starts the app the way its host does: Robolectric launches SplashActivity, with the API server
 * replacement running on a loopback port, follows each screen the app opens until none opens for
 * three seconds, and prints the screen then shown (activity, visible texts, open dialogs).
 * Not picked up by a plain test run; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        // The port comes from the apiserver.port system property, or 0 when it is unset.
        server.start(Integer.getInteger("apiserver.port", 0));
        // Set before any activity is built, so the screens see this url from the start.
        AppConfig.apiUrl = server.url();
        try {
            Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
            long quietSince = System.currentTimeMillis();
            // The loop ends only after 3000 ms pass with no new activity; each followed screen
            // restarts the clock.
            while (System.currentTimeMillis() - quietSince < 3000) {
                Thread.sleep(10);
                // Runs the main-looper tasks that are due, letting posted work run.
                shadowOf(Looper.getMainLooper()).idle();
                // getNextStartedActivity consumes the intent, so each start is followed once; only
                // starts made by the current activity are seen.
                Intent next = shadowOf(current).getNextStartedActivity();
                // Intents without a component, such as implicit ones, are skipped.
                if (next != null && next.getComponent() != null) {
                    Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    current = Robolectric.buildActivity(screen, next).setup().get();
                    quietSince = System.currentTimeMillis();
                }
            }
            StringBuilder out = new StringBuilder("\n== Screen: ").append(current.getClass().getName()).append('\n');
            texts(current.getWindow().getDecorView(), out);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // getShownDialogs also lists dialogs that were later dismissed, hence the
                // isShowing check.
                if (dialog.isShowing() && dialog.getWindow() != null) {
                    out.append("== Dialog:\n");
                    texts(dialog.getWindow().getDecorView(), out);
                }
            }
            System.out.println(out);
        } finally {
            server.stop();
        }
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false if this view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                out.append("  ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
