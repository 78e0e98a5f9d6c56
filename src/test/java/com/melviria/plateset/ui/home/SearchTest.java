/*
 * Exercises SearchActivity. The first test searches under several of the six type tabs and opens a
 * result of each kind. It ends in a product detail's suppliers and favourite. The second test
 * fills the search history past its limit, reuses it and clears it. search sets the keyword and
 * fires the keyboard's search action. shows waits until the results hold n items whose first item
 * has the given type. history joins the history tags with commas. In the first test the type tab
 * is picked before the keyword is searched.
 */
package com.melviria.plateset.ui.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.home.adapter.SearchResultAdapter;
import com.melviria.plateset.ui.login.LoginActivity;
import com.melviria.plateset.ui.mine.PlateDetailActivity;
import com.melviria.plateset.ui.mine.ProductDetailActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Search: types, hot words, results by keyword and type, and the local history.
 */
public class SearchTest extends HomeTestCase {

    /**
     * Sending IME_ACTION_SEARCH to the box acts like the keyboard's search key, so no button is
     * needed.
     */
    private static void search(SearchActivity screen, String keyword) {
        EditText box = screen.findViewById(R.id.et_stone);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Waits for n results of the type. */
    private static void shows(RecyclerView results, int type, int n) throws InterruptedException {
        SearchResultAdapter adapter = (SearchResultAdapter) results.getAdapter();
        // Checking item 0's type as well as the count stops an earlier type's list that happens to
        // hold n items from passing.
        waitFor(() -> adapter.getItemCount() == n && adapter.getItem(0).getType() == type);
    }

    private static String history(SearchActivity screen) {
        TagFlowLayout tags = screen.findViewById(R.id.flow_record);
        List<String> out = new ArrayList<>();
        // Reads each child of the flow layout as a TextView in layout order, which the history
        // test shows is newest first.
        for (int i = 0; i < tags.getChildCount(); i++) out.add(((TextView) tags.getChildAt(i)).getText().toString());
        return String.join(",", out);
    }

    @Test
    public void resultsFollowTheKeywordAndTypeAndOpenTheirScreens() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.tv_search).performClick();
        SearchActivity search = follow(main, SearchActivity.class);
        RecyclerView types = search.findViewById(R.id.rcv_title);
        RecyclerView results = search.findViewById(R.id.rcv_content);
        // The six type tabs load before anything is tapped.
        waitFor(() -> types.getAdapter().getItemCount() == 6);
        // the guessed stones lead to their leading supplier
        tapRow(search.findViewById(R.id.rcv_hot), 3, 0);
        // The first guessed stone opens company 1.
        assertEquals("1", started(search).getStringExtra("company_id"));
        // tv_change swaps the guessed stones, and settle lets the new set be drawn.
        search.findViewById(R.id.tv_change).performClick();
        settle();

        // 板材 first: the stones with 白 in their name
        search(search, "白");
        // A search hides layout_top; emptying the box brings it back, as the history test checks.
        assertEquals(View.GONE, search.findViewById(R.id.layout_top).getVisibility());
        tapRow(results, 4, 3);
        assertEquals(PlateDetailActivity.class.getName(), started(search).getComponent().getClassName());
        // 企业: the companies selling them
        tapRow(types, 6, 2);
        // Type 4 with four results: the companies.
        shows(results, 4, 4);
        tapRow(results, 4, 0);
        assertEquals(BusinessDetailActivity.class.getName(), started(search).getComponent().getClassName());
        // 资讯
        tapRow(types, 6, 5);
        search(search, "大理石");
        // 大理石 under the news type gives one result of type 7, which opens news 2.
        shows(results, 7, 1);
        tapRow(results, 1, 0);
        assertEquals("2", started(search).getStringExtra("news_id"));
        // 成品: the product detail, its suppliers and its favourite
        tapRow(types, 6, 1);
        search(search, "台面");
        // 台面 under the products type gives one result of type 2.
        shows(results, 2, 1);
        tapRow(results, 1, 0);
        ProductDetailActivity product = follow(search, ProductDetailActivity.class);
        waitFor(() -> "厨房台面".equals(((TextView) product.findViewById(R.id.tv_title)).getText().toString()));
        // The quality supplier list and the plain supplier list both lead to company 2.
        tapRow(product.findViewById(R.id.rcv_business_high), 1, 0);
        assertEquals("2", started(product).getStringExtra("company_id"));
        tapRow(product.findViewById(R.id.rcv_content), 1, 0);
        assertEquals("2", started(product).getStringExtra("company_id"));
        product.findViewById(R.id.tv_favor).performClick();
        // Logged out, the favourite opens login; after logIn the same tap selects it.
        assertEquals(LoginActivity.class.getName(), started(product).getComponent().getClassName());
        logIn(PHONE, PASSWORD);
        product.findViewById(R.id.tv_favor).performClick();
        waitFor(() -> product.findViewById(R.id.tv_favor).isSelected());
    }

    @Test
    public void theHistoryKeepsTheLatestFifteenNewestFirstUntilCleared() throws Exception {
        SearchActivity search = open(SearchActivity.class);
        EditText box = search.findViewById(R.id.et_stone);
        // Sixteen searches exceed the fifteen kept entries, so 石1 drops out. Searching 石9 again
        // adds no second entry and leaves it in place between 石10 and 石8.
        for (int i = 1; i <= 16; i++) search(search, "石" + i);
        search(search, "石9");
        // Emptying the box brings layout_top back.
        box.setText("");
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_top).getVisibility());
        assertEquals("石16,石15,石14,石13,石12,石11,石10,石9,石8,石7,石6,石5,石4,石3,石2", history(search));

        // a tag searches again
        ((TagFlowLayout) search.findViewById(R.id.flow_record)).getChildAt(1).performClick();
        // Tag 1 is 石15. Tapping it fills the box and runs the search, which hides layout_top.
        assertEquals("石15", box.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.layout_top).getVisibility());

        // kept when the screen opens again, until deleted
        SearchActivity again = open(SearchActivity.class);
        // A new SearchActivity still shows all 15 tags, so the history outlives the screen.
        assertEquals(15, ((TagFlowLayout) again.findViewById(R.id.flow_record)).getChildCount());
        // iv_delete empties the history at once, and tv_cancel closes the screen.
        again.findViewById(R.id.iv_delete).performClick();
        assertEquals("", history(again));
        again.findViewById(R.id.tv_cancel).performClick();
        assertEquals(true, again.isFinishing());
    }
}
