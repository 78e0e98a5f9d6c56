/*
 * Reaches the recommended breeds from the 产品展示 page of the home tab. It checks that each row of
 * rcv_title loads its own breeds into the grid, and that tapping a breed opens its plate detail
 * with the stone_id extra. The test logs in directly instead of going through the mine tab, and it
 * uses CompanyTestCase's list helpers.
 */
package com.melviria.plateset.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melviria.plateset.R;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.mine.PlateDetailActivity;
import com.melviria.plateset.ui.mine.RecomBreedActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The recommended breeds (RecomBreedActivity): categories and the paged grid to the plate detail. */
public class RecomBreedTest extends CompanyTestCase {

    private static String name(RecyclerView grid, int position) throws InterruptedException {
        return ((TextView) row(grid, position).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void eachCategoryShowsItsBreedsAndABreedOpensItsPlate() throws Exception {
        logIn(PHONE, PASSWORD);
        MainActivity main = startApp();
        // the home tab's 产品展示 page
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Tab index 3 is the page that holds iv_variety_more. The wait covers that view being
        // added after the tab is selected.
        tabs.getTabAt(3).select();
        waitFor(() -> main.findViewById(R.id.iv_variety_more) != null);
        click(main, R.id.iv_variety_more);
        RecomBreedActivity breeds = follow(main, RecomBreedActivity.class);
        RecyclerView cates = breeds.findViewById(R.id.rcv_title);
        RecyclerView grid = breeds.findViewById(R.id.rcv_content);
        // 大理石 first: its five stones on one short page, so no more pages are asked for
        assertEquals("大理石", ((TextView) row(cates, 0)).getText().toString());
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
        // autoLoadMore returns false here, which shows that no further load was started, because
        // the first row's five breeds fill less than a page.
        assertFalse(((SmartRefreshLayout) breeds.findViewById(R.id.srl_content)).autoLoadMore());
        row(cates, 1).performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("中国黑", name(grid, 0));

        row(grid, 0).performClick();
        PlateDetailActivity plate = follow(breeds, PlateDetailActivity.class);
        // The breed row passes its id as a string extra. Here "4" belongs to 中国黑, the name the
        // plate screen then loads.
        assertEquals("4", plate.getIntent().getStringExtra("stone_id"));
        waitFor(() -> text(plate, R.id.tv_name).equals("中国黑"));
    }
}
