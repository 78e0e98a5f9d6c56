package com.melviria.plateset.ui.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.ui.HomeFragment;
import com.melviria.plateset.ui.MainActivity;

/**
 * The home tab's jobs: the app started, the home tab's sub-tabs reached as the user reaches them.
 */
abstract class HomeTestCase extends AppTestCase {

    /** The home tab of the started app. */
    static HomeFragment homeTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) return (HomeFragment) fragment;
        }
        throw new AssertionError("no home tab");
    }

    /** The home tab's sub-tab of the given type, once the pager made it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T subTab(MainActivity main, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : homeTab(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits for the list to hold at least n rows, then taps row i. */
    static void tapRow(RecyclerView list, int n, int i) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= n);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, holder);
        holder.itemView.performClick();
    }

    /** The intent of the screen the activity started last. */
    static Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return next;
    }

    /** The dialog fragment of the given type the screen shows, or null. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
        }
        return null;
    }
}
