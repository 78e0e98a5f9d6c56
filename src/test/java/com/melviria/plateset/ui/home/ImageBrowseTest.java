/*
 * Opens supply 1's detail as its start method builds it and taps the first picture. It then checks
 * the image browser's page counter and that a tap on the photo closes the browser.
 */
package com.melviria.plateset.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.ui.ImageBrowseActivity;
import com.melviria.plateset.ui.market.MarketDetailActivity;

import org.junit.Test;

/**
 * The image browser, from a supply's pictures.
 */
public class ImageBrowseTest extends HomeTestCase {

    @Test
    public void aSupplyPictureOpensTheBrowserWhichCountsAndClosesOnATap() throws Exception {
        // as MarketDetailActivity.start builds it
        MarketDetailActivity supply = open(MarketDetailActivity.class,
                new Intent(App.getInstance(), MarketDetailActivity.class).putExtra("supply_id", "1"));
        // Waits for at least one picture row and taps row 0; follow builds the browser from the
        // started intent.
        tapRow(supply.findViewById(R.id.rcv_img), 1, 0);
        ImageBrowseActivity browse = follow(supply, ImageBrowseActivity.class);
        assertEquals("1/1", ((TextView) browse.findViewById(R.id.tv_count)).getText().toString());
        ViewPager pager = browse.findViewById(R.id.view_pager);
        // With one picture the counter reads 1/1. The pager's lookup reaches the photo on a page
        // it holds, and clicking that photo finishes the browser.
        pager.findViewById(R.id.iv_photo).performClick();
        assertTrue(browse.isFinishing());
    }
}
