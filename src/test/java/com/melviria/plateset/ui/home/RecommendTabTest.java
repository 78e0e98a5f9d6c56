/*
 * Checks the recommend sub-tab. The test first waits until its company, processor and supplier
 * lists hold 5, 3 and 3 items. It then taps each banner page, section item and more link and
 * checks the screen each one starts. Taps on the tab's own rows are checked through started(main).
 * The more screens are reached with follow, and their rows are tapped and checked through started
 * on that screen.
 */
package com.melviria.plateset.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.mine.PlateDetailActivity;
import com.melviria.plateset.ui.market.MarketDetailActivity;

import org.junit.Test;

/**
 * The recommend sub-tab: its sections, the paged company list, the "more" links and the item taps.
 */
public class RecommendTabTest extends HomeTestCase {

    @Test
    public void theSectionsFillAndEachLinkAndItemOpensItsScreen() throws Exception {
        MainActivity main = startApp();
        RecommendFragment recommend = subTab(main, RecommendFragment.class);
        View root = recommend.getView();
        RecyclerView business = root.findViewById(R.id.rcv_business);
        RecyclerView processors = root.findViewById(R.id.rcv_processor);
        RecyclerView suppliers = root.findViewById(R.id.rcv_supplier);
        // All three counts are waited for together because the sections fill separately. With the
        // starting data the company list holds 5, not a full page of 10.
        waitFor(() -> business.getAdapter().getItemCount() == 5 && processors.getAdapter().getItemCount() == 3
                && suppliers.getAdapter().getItemCount() == 3);
        assertEquals(3, processors.getAdapter().getItemCount());
        assertEquals(3, suppliers.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, root.findViewById(R.id.banner).getVisibility());
        // a banner page opens the news, company or stone it shows
        ((ViewGroup) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        // Only the DetailActivity suffix is checked, since the first banner page may show a news
        // item, a company or a stone.
        assertTrue(started(main).getComponent().getClassName().endsWith("DetailActivity"));

        tapRow(business, 5, 1);
        // Row 1 of the company list is company 2.
        assertEquals("2", started(main).getStringExtra("company_id"));
        tapRow(processors, 3, 0);
        assertEquals(BusinessDetailActivity.class.getName(), started(main).getComponent().getClassName());
        tapRow(root.findViewById(R.id.rcv_cate), 1, 0);
        assertEquals(BusinessDetailActivity.class.getName(), started(main).getComponent().getClassName());
        tapRow(root.findViewById(R.id.rcv_interest), 1, 0);
        assertEquals(PlateDetailActivity.class.getName(), started(main).getComponent().getClassName());
        RecyclerView market = root.findViewById(R.id.rcv_market);
        // The market row is tapped first, then the first child of its layout_market, which opens
        // MarketDetailActivity.
        tapRow(market, 1, 0);
        ((ViewGroup) market.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_market)).getChildAt(0).performClick();
        assertEquals(MarketDetailActivity.class.getName(), started(main).getComponent().getClassName());

        root.findViewById(R.id.iv_left).performClick();
        // iv_left opens the case detail for case 1.
        assertEquals("1", follow(main, CaseDetailActivity.class).getIntent().getStringExtra("case_id"));

        root.findViewById(R.id.iv_processor_more).performClick();
        // The processor and supplier more links both open RecomProcessorActivity; the supplier one
        // lists the 3 suppliers.
        RecomProcessorActivity processorMore = follow(main, RecomProcessorActivity.class);
        RecyclerView grid = processorMore.findViewById(R.id.rcv_content);
        tapRow(grid, 3, 2);
        assertEquals(BusinessDetailActivity.class.getName(), started(processorMore).getComponent().getClassName());

        root.findViewById(R.id.iv_supplier_more).performClick();
        RecomProcessorActivity supplierMore = follow(main, RecomProcessorActivity.class);
        waitFor(() -> ((RecyclerView) supplierMore.findViewById(R.id.rcv_content)).getAdapter().getItemCount() == 3);

        root.findViewById(R.id.iv_interest_more).performClick();
        RecomInterestActivity interest = follow(main, RecomInterestActivity.class);
        tapRow(interest.findViewById(R.id.rcv_content), 3, 1);
        // Row 1 of the interest screen opens a market detail.
        assertEquals(MarketDetailActivity.class.getName(), started(interest).getComponent().getClassName());

        root.findViewById(R.id.iv_case_more).performClick();
        RecomCaseActivity cases = follow(main, RecomCaseActivity.class);
        tapRow(cases.findViewById(R.id.rcv_content), 2, 1);
        // Row 1 of the case list opens CaseDetailActivity.
        assertTrue(started(cases).getComponent().getClassName().equals(CaseDetailActivity.class.getName()));
    }
}
