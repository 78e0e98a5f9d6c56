/*
 * Checks paging on four lists once the data holds more than a page: the recommend tab's companies,
 * the news sub-tab, the news search results and a company's qualifications tab. The @Before step
 * adds twelve copies of the first company, news item and qualification, then restarts the server
 * with the grown data. Each list is then waited on for its first page of 10. The test then starts
 * SmartRefreshLayout's load-more and waits for the count the next page brings. The company list is
 * also refreshed back to one page.
 */
package com.melviria.plateset.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.ui.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;

/**
 * Lists longer than a page (the server's pages hold 10): load-more brings the next page, refresh
 * the first again.
 */
public class PagingTest extends HomeTestCase {

    /** The starting data with twelve more of each of the records, copied from the first one. */
    @Before
    public void moreRecords() throws Exception {
        JsonObject data = startingData();
        more(data, "companies", "company_id", "company_name", "石材");
        more(data, "news", "news_id", "title", "行业资讯");
        more(data, "qualifications", "qualification_id", "title", "证书");
        // The server is restarted only after all three tables have grown, so every test sees the
        // enlarged data.
        restartServer(data);
    }

    /**
     * Appends twelve deep copies of the table's first row, with ids 101 to 112 and names name1 to
     * name12 (for companies, 石材1 with company_id 101). deepCopy keeps each copy's changes off the
     * first row, and city_id is removed from every copy.
     */
    private static void more(JsonObject data, String table, String idKey, String nameKey, String name) {
        JsonArray rows = data.getAsJsonArray(table);
        JsonObject first = rows.get(0).getAsJsonObject();
        for (int i = 1; i <= 12; i++) {
            JsonObject copy = first.deepCopy();
            copy.addProperty(idKey, String.valueOf(100 + i));
            copy.addProperty(nameKey, name + i);
            copy.remove("city_id");
            rows.add(copy);
        }
    }

    /** The refresh layout around the list. */
    private static SmartRefreshLayout refreshLayoutOf(View list) {
        // Climbs the parent chain, starting at the list itself, to the nearest SmartRefreshLayout.
        View view = list;
        while (!(view instanceof SmartRefreshLayout)) view = (View) view.getParent();
        return (SmartRefreshLayout) view;
    }

    /**
     * Starts load-more on the list's refresh layout and waits until the adapter holds expected
     * items: the count before plus what the next page adds.
     */
    private static void loadMore(RecyclerView list, int expected) throws InterruptedException {
        refreshLayoutOf(list).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == expected);
    }

    @Test
    public void theHomeListsTheSearchAndTheCompanyTabsPage() throws Exception {
        MainActivity main = startApp();
        RecyclerView companies = subTab(main, RecommendFragment.class).getView().findViewById(R.id.rcv_business);
        waitFor(() -> companies.getAdapter().getItemCount() == 10);
        // 17 is the first page's 10 plus the 7 companies left for the second page.
        loadMore(companies, 17);
        // the load-more indicator closes after a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A refresh brings the list back to the single first page of 10.
        refreshLayoutOf(companies).autoRefresh();
        waitFor(() -> companies.getAdapter().getItemCount() == 10);

        // sixteen news and six ads
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView news = subTab(main, HomeFragment.class).getView().findViewById(R.id.rcv_content);
        waitFor(() -> news.getAdapter().getItemCount() == 10);
        // Two load-mores take the 10 shown rows to 20 and then 22, which is all sixteen news items
        // and six ads.
        loadMore(news, 20);
        loadMore(news, 22);

        main.findViewById(R.id.tv_search).performClick();
        SearchActivity search = follow(main, SearchActivity.class);
        RecyclerView types = search.findViewById(R.id.rcv_title);
        // Row 5 of the six type tabs selects the news type before the keyword is searched.
        tapRow(types, 6, 5);
        EditText box = search.findViewById(R.id.et_stone);
        box.setText("行业资讯");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rcv_content);
        // The twelve copied titles, 行业资讯1 to 行业资讯12, match the keyword: 10 arrive on the first
        // page and 2 on load-more.
        waitFor(() -> results.getAdapter().getItemCount() == 10);
        loadMore(results, 12);

        // the qualifications tab pages on its own
        BusinessDetailActivity company = open(BusinessDetailActivity.class,
                new Intent(App.getInstance(), BusinessDetailActivity.class).putExtra("company_id", "1"));
        ((TabLayout) company.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // Tab 3 is the qualifications tab. settle lets its fragment be created before the fragment
        // manager's list is searched.
        settle();
        RecyclerView qualifications = null;
        for (androidx.fragment.app.Fragment f : company.getSupportFragmentManager().getFragments()) {
            if (f instanceof QualificationFragment) qualifications = f.getView().findViewById(R.id.rcv_content);
        }
        // The loop's result is copied into an effectively final local, so that the lambdas below
        // can capture it.
        RecyclerView list = qualifications;
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) company.findViewById(R.id.srl_content)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 13);
    }
}
