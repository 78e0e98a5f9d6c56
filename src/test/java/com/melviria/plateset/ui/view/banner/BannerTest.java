/*
 * Drives Banner in a bare Activity: play gives it an adapter that tags each page's image with its
 * item as content description, starts it and advances the main looper 3 s per expected page turn.
 * Page-select and tap callbacks both append to one events list, so their order is kept. tapPages
 * clicks each page the pager holds and checks the reported position matches the item that page's
 * image shows.
 */
package com.melviria.plateset.ui.view.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * Both listeners write here; tapPages clears it before each tap.
     */
    private final List<String> events = new ArrayList<>();
    private LoopBannerViewPager pager;

    private void play(int pages, String... items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Banner banner = new Banner(activity);
        activity.setContentView(banner);
        banner.setOnBannerItemClickListener(position -> events.add("tap " + position));
        banner.setOnPageSelectListener(index -> events.add("page " + index));
        banner.setBannerAdapter(new BaseBannerAdapter<String>(Arrays.asList(items)) {
            @Override
            public void bindImage(ImageView imageView, String item) {
                imageView.setContentDescription(item);
            }

            @Override
            protected void bindTitle(TextView textView, String item) {
            }
        });
        banner.start();
        // The first child of the banner is cast to LoopBannerViewPager.
        pager = (LoopBannerViewPager) banner.getChildAt(0);
        // Start selects page 0, then each 3 s idle turns one page: play(4) over a, b, c gives page
        // 0, 1, 2, 0, 1.
        for (int i = 0; i < pages; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    /** Taps every page the pager holds; each tap must name the item its image shows. */
    private void tapPages(String... items) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            events.clear();
            page.performClick();
            // The item's index in the list is the position a tap must report, e.g. the page
            // showing "c" must give "tap 2".
            assertEquals("[tap " + Arrays.asList(items).indexOf(page.getContentDescription().toString()) + "]", events.toString());
        }
    }

    @Test
    public void playGoesRoundFromTheLastItemToTheFirstAndATapGivesTheShownItem() {
        play(4, "a", "b", "c");
        assertEquals("[page 0, page 1, page 2, page 0, page 1]", events.toString());
        tapPages("a", "b", "c");
    }

    @Test
    public void twoItemsAlternate() {
        play(3, "a", "b");
        // Three turns over two items give four selections alternating between 0 and 1.
        assertEquals("[page 0, page 1, page 0, page 1]", events.toString());
        tapPages("a", "b");
    }
}
