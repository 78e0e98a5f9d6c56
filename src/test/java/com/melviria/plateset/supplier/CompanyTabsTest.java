/*
 * Robolectric UI tests for MainActivity's supplier and processor tabs. They use AppTestCase's
 * startApp, waitFor, follow, startingData and restartServer. Each test first serves ten extra
 * copies of one company in a new province, so that the list has a second page. It then opens its
 * tab, waits for the header and the first page, and runs the shared driveFilters and
 * openSearchAndACompany sequences. The static helpers find the visible fragment, the latest popup
 * and list rows, and they read company names from the adapter's data. The main looper is idled
 * after each click, so posted UI work has run before the next assertion.
 */
package com.melviria.plateset.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseRecyclerAdapter;
import com.melviria.plateset.model.bean.BusinessHomeBean;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.MaterialIndexFragment;
import com.melviria.plateset.ui.MaterialIndexFragment2;
import com.melviria.plateset.ui.home.BusinessDetailActivity;
import com.melviria.plateset.ui.home.SearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The supplier and processor tabs: header, the company list and its filters, paging, search and
 * a company's page.
 */
public class CompanyTabsTest extends AppTestCase {

    /**
     * Company 1 is copied under category 4 for the supplier tab, and the brand ad is expected to
     * open company 1.
     */
    @Test
    public void theSupplierTabListsFiltersAndPagesMaterialCompanies() throws Exception {
        // ten more board traders, so the list has a second page
        serveWithMoreCompanies("2", "4");
        MainActivity main = startApp();
        main.findViewById(R.id.r_btn_supplier).performClick();
        View tab = tab(main, MaterialIndexFragment.class);
        // the header and the first page arrive as two replies, in either order
        waitFor(() -> names(tab).size() == 10 && count(tab, R.id.rcv_cate) == 4 && count(tab, R.id.rcv_recom) == 1);

        assertEquals("Suppliers", text(tab, R.id.tv_title));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.banner).getVisibility());
        // The first row is an original company, not one of the copies named 山西石材0 to 9.
        assertEquals("厦门鑫石石业有限公司", names(tab).get(0));

        driveFilters(tab, "大理石大板", Arrays.asList("佛山皇庭石材", "厦门鑫石石业有限公司"), Arrays.asList("厦门鑫石石业有限公司"));
        openSearchAndACompany(main, tab, "1");
    }

    @Test
    public void theProcessorTabListsFiltersAndPagesProcessingCompanies() throws Exception {
        // Company 2 is copied under category 8 for the processor tab, and the brand ad is expected
        // to open company 2.
        serveWithMoreCompanies("3", "8");
        MainActivity main = startApp();
        main.findViewById(R.id.r_btn_processor).performClick();
        View tab = tab(main, MaterialIndexFragment2.class);
        // the header and the first page arrive as two replies, in either order
        waitFor(() -> names(tab).size() == 10 && count(tab, R.id.rcv_cate) == 4 && count(tab, R.id.rcv_recom) == 1);

        assertEquals("Processors", text(tab, R.id.tv_title));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.banner).getVisibility());
        assertEquals("南安华隆石材厂", names(tab).get(0));

        driveFilters(tab, "异形雕刻", Arrays.asList("云浮精雕石艺"), Arrays.asList("南安华隆石材厂"));
        openSearchAndACompany(main, tab, "2");
    }

    /**
     * Load-more and refresh, then the sort, category, province and combined filters, each of
     * which reloads the list: category {@code cate} holds the companies {@code inCate}, the
     * grid's first category those in {@code inFirst}.
     */
    private void driveFilters(View tab, String cate, List<String> inCate, List<String> inFirst) throws Exception {
        SmartRefreshLayout refresh = tab.findViewById(R.id.srl_content);
        // autoLoadMore returns true only when a load actually starts.
        assertTrue(refresh.autoLoadMore());
        // Thirteen is the first page's ten rows plus three more from the second page.
        waitFor(() -> names(tab).size() == 13);
        // the load-more animation ends after 600 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A refresh reloads from the first page, so the list drops back to ten rows.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> names(tab).size() == 10);

        // sort by pinyin
        click(tab, R.id.tv_synth);
        // The sort popup's list reuses the rcv_cate id, and its row 1 chooses pinyin order.
        pick(R.id.rcv_cate, 1);
        assertEquals("拼音", text(tab, R.id.tv_synth));
        // isSortedByPinyin also requires exactly ten names, so this waits for the reloaded page
        // and not only for the order.
        waitFor(() -> isSortedByPinyin(names(tab)));

        // category popup: 全部 first, then the tab's categories
        click(tab, R.id.tv_cate);
        RecyclerView cates = latestPopup().getContentView().findViewById(R.id.rcv_cate);
        // Five rows: 全部 followed by the four categories that the grid shows.
        assertEquals(5, cates.getAdapter().getItemCount());
        pick(R.id.rcv_cate, positionOf(cates, cate));
        assertEquals(cate, text(tab, R.id.tv_cate));
        waitFor(() -> names(tab).equals(inCate));
        // Row 0 of the tab's own category grid, not of the popup, filters by that grid's first
        // category.
        row(tab.findViewById(R.id.rcv_cate), 0).performClick();
        waitFor(() -> names(tab).equals(inFirst));

        // province popup: 全部 and the provinces that have companies of the tab
        click(tab, R.id.tv_area);
        RecyclerView areas = latestPopup().getContentView().findViewById(R.id.rcv_cate);
        pick(R.id.rcv_cate, positionOf(areas, "山西省"));
        assertEquals("山西省", text(tab, R.id.tv_area));
        // The grid's first category stays in force and none of the copies belongs to it, so the
        // 山西省 filter empties the list.
        waitFor(() -> names(tab).isEmpty());

        // the combined filter: all categories in 山西省 (the copies), then reset
        click(tab, R.id.tv_filter);
        View filter = latestPopup().getContentView();
        pick(R.id.rcv_cate, 0);
        filter.findViewById(R.id.tv_complete).performClick();
        assertEquals("全部", text(tab, R.id.tv_cate));
        waitFor(() -> names(tab).size() == 10 && names(tab).get(0).startsWith("山西"));
        click(tab, R.id.tv_filter);
        // Reset puts the sort and area labels back, and the copies stop leading the list.
        latestPopup().getContentView().findViewById(R.id.tv_reset).performClick();
        assertEquals("综合", text(tab, R.id.tv_synth));
        assertEquals("区域", text(tab, R.id.tv_area));
        waitFor(() -> names(tab).size() == 10 && !names(tab).get(0).startsWith("山西"));
    }

    /**
     * Opens search from the tab, then the first company's page, then the company the brand ad
     * points to, and checks each started activity.
     */
    private void openSearchAndACompany(MainActivity main, View tab, String brandCompany) throws Exception {
        tab.findViewById(R.id.iv_search).performClick();
        follow(main, SearchActivity.class);

        RecyclerView list = tab.findViewById(R.id.rcv_content);
        // The id is read from the adapter's data before the click, so it can be compared with the
        // extra the detail page receives.
        String companyId = ((BusinessHomeBean) ((BaseRecyclerAdapter<?>) list.getAdapter()).getItem(0)).getCompanyId();
        row(list, 0).performClick();
        BusinessDetailActivity detail = follow(main, BusinessDetailActivity.class);
        assertEquals(companyId, detail.getIntent().getStringExtra("company_id"));

        // a brand ad opens the company it advertises
        row(tab.findViewById(R.id.rcv_recom), 0).performClick();
        assertEquals(brandCompany, follow(main, BusinessDetailActivity.class).getIntent().getStringExtra("company_id"));
    }

    /** data.json with ten copies of company {@code like} in 山西省 under category {@code cate}. */
    private void serveWithMoreCompanies(String like, String cate) throws Exception {
        JsonObject data = startingData();
        JsonArray companies = data.getAsJsonArray("companies");
        JsonObject model = companies.get(Integer.parseInt(like) - 1).getAsJsonObject();
        for (int i = 0; i < 10; i++) {
            // A deep copy keeps every other field of the model company, and the overrides then
            // move the copy to 140000 and the given category.
            JsonObject copy = model.deepCopy();
            copy.addProperty("company_id", String.valueOf(100 + i));
            copy.addProperty("company_name", "山西石材" + i);
            copy.addProperty("province_id", "140000");
            copy.addProperty("city_id", "140100");
            copy.addProperty("cate_ids", cate);
            copy.addProperty("is_quality_sup", 0);
            copy.addProperty("read_num", 10 + i);
            companies.add(copy);
        }
        // The server is restarted with the enlarged data before the app starts.
        restartServer(data);
    }

    /**
     * Idles first so pending fragment transactions are done; returns the view of the first
     * non-hidden fragment of that type, or fails.
     */
    private static View tab(MainActivity main, Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) return fragment.requireView();
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static void click(View tab, int id) {
        tab.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric's shadow of the application records the most recently created popup, and it must
     * still be showing.
     */
    private static PopupWindow latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("a popup is shown", popup != null && popup.isShowing());
        return popup;
    }

    /** Taps a row of a list in the popup shown last. */
    private static void pick(int listId, int position) {
        row(latestPopup().getContentView().findViewById(listId), position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measuring at an exact 1080 width and an unspecified height lets every row be laid out, so a
     * holder exists for any adapter position; a missing holder fails the assertion.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is shown", holder != null);
        return holder.itemView;
    }

    /** The row showing {@code name}; the popups' rows are plain labels. */
    private static int positionOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((TextView) row(list, i)).getText().toString().equals(name)) return i;
        }
        throw new AssertionError(name + " is not listed");
    }

    private static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    private static int count(View tab, int id) {
        return ((RecyclerView) tab.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Reads the adapter's data rather than the views, so rows that are off screen count too; null
     * data gives an empty list.
     */
    private static List<String> names(View tab) {
        List<String> names = new ArrayList<>();
        List<?> rows = ((BaseRecyclerAdapter<?>) ((RecyclerView) tab.findViewById(R.id.rcv_content)).getAdapter()).getData();
        if (rows == null) return names;
        for (Object row : rows) names.add(((BusinessHomeBean) row).getCompanyName());
        return names;
    }

    /**
     * Compares against a copy sorted with the Chinese-locale Collator, and requires a full page of
     * ten so a half-loaded list does not pass.
     */
    private static boolean isSortedByPinyin(List<String> names) {
        List<String> sorted = new ArrayList<>(names);
        sorted.sort(java.text.Collator.getInstance(java.util.Locale.CHINA));
        return names.size() == 10 && names.equals(sorted);
    }
}
