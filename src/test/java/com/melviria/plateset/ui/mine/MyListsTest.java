/*
 * Covers the user's card, favourites and supplies screens against the stub server. Tests that need
 * many supplies first rebuild the server data with startServerWithSupplies and only then log in
 * and start the app. Each screen is opened from the mine tab through MineTabTest.openMine. The
 * list helpers poll adapter counts, because rows arrive from asynchronous replies. Favourites are
 * seeded either through the repository's collect call or by tapping the favour button on news
 * detail screens, and a deletion is checked both in the list and in a direct repository query.
 * Paging is exercised through SmartRefreshLayout's auto load-more and auto refresh.
 */
package com.melviria.plateset.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.model.bean.FavorBean;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.MineFragment;
import com.melviria.plateset.ui.home.BusinessDetailActivity;
import com.melviria.plateset.ui.home.CaseDetailActivity;
import com.melviria.plateset.ui.home.InfoDetailActivity;
import com.melviria.plateset.ui.market.MarketDetailActivity;
import com.melviria.plateset.ui.market.MarketTypeActivity;
import com.melviria.plateset.ui.mine.adapter.FavorAdapter;
import com.melviria.plateset.ui.mine.adapter.MyMarketAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * My card, my favourites with their delete, and my supplies.
 */
public class MyListsTest extends AppTestCase {

    /** Restarts the server with {@code count} more "求购" supplies of the personal demo user. */
    private void startServerWithSupplies(int count) throws Exception {
        // Starts from the initial server data, so earlier tests' changes do not carry over.
        JsonObject data = startingData();
        JsonArray supplies = data.getAsJsonArray("supplies");
        // Each copy of supplies[1] gets an id from 101 upward, a numbered content and a c_time
        // whose day is i padded to two digits (i = 3 gives day 03); every other field is copied,
        // so the copies share the original's owner and type.
        for (int i = 1; i <= count; i++) {
            JsonObject supply = supplies.get(1).getAsJsonObject().deepCopy();
            supply.addProperty("id", String.valueOf(100 + i));
            supply.addProperty("content", "求购大板 " + i);
            supply.addProperty("c_time", String.format("2024-04-%02d 08:00:00", i));
            supplies.add(supply);
        }
        // The callers run this before logging in, so the whole session talks to the server holding
        // the extra supplies.
        restartServer(data);
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** Waits for the list to show {@code count} rows. */
    private static void rows(RecyclerView list, int count) throws InterruptedException {
        // Visibility is checked as well, because the empty state hides the list and shows the
        // no-data layout instead.
        waitFor(() -> list.getAdapter().getItemCount() == count && list.getVisibility() == View.VISIBLE);
    }

    private static String opened(Activity screen, RecyclerView list, int position) throws InterruptedException {
        // ProfileTest.row waits for the row's holder and clicks it, and the intent started next
        // names the detail screen.
        ProfileTest.row(list, position);
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void myCardShowsTheUserAndCompanyAndFollowsAProfileEdit() throws Exception {
        logIn(PHONE, PASSWORD);
        MainActivity main = startApp();
        MineTabTest.openMine(main, "石材老王").getView().findViewById(R.id.tv_personal_card).performClick();
        MyCardActivity card = follow(main, MyCardActivity.class);
        // The card fills asynchronously, and the name serves as the sign that the card's reply has
        // arrived.
        waitFor(() -> "石材老王".equals(ProfileTest.text(card, R.id.tv_name)));
        assertEquals(PHONE, ProfileTest.text(card, R.id.tv_tel));
        assertEquals("经理", ProfileTest.text(card, R.id.tv_job));
        assertEquals("厦门鑫石石业有限公司", ProfileTest.text(card, R.id.tv_company));
        assertEquals("福建省厦门市思明区石材城8号", ProfileTest.text(card, R.id.tv_address));

        // The job is edited from the profile that the card opened; the card must show the new job
        // when control returns, which is polled on its job text.
        card.findViewById(R.id.tv_improve).performClick();
        SetInfoActivity info = follow(card, SetInfoActivity.class);
        waitFor(() -> "经理".equals(ProfileTest.text(info, R.id.tv_job)));
        info.findViewById(R.id.layout_job).performClick();
        SetJobActivity job = follow(info, SetJobActivity.class);
        ((EditText) job.findViewById(R.id.et_name)).setText("总经理");
        job.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "总经理".equals(ProfileTest.text(card, R.id.tv_job)));
    }

    @Test
    public void myFavouritesListEachTypeInPagesAndEachRowOpensItsDetail() throws Exception {
        startServerWithSupplies(10);
        logIn(MineTabTest.PERSONAL_PHONE, PASSWORD);
        // collected as the detail screens collect: a stone, product, goods, company, case and news
        // item, and eleven supplies
        DataManager dataManager = App.getInstance().getApplicationComponent().getRepository();
        // Pairs of type code and content id, one item for each code from 1 to 7. Code 5 gets ten
        // more below, which makes eleven supplies in all.
        String[][] marks = {{"1", "1"}, {"2", "1"}, {"3", "1"}, {"4", "1"}, {"6", "1"}, {"7", "1"}, {"5", "1"}};
        for (String[] mark : marks) collect(dataManager, mark[0], mark[1]);
        for (int i = 1; i <= 10; i++) collect(dataManager, "5", String.valueOf(100 + i));

        MainActivity main = startApp();
        MineTabTest.openMine(main, "设计师小林").getView().findViewById(R.id.tv_my_favor).performClick();
        MyFavorActivity favor = follow(main, MyFavorActivity.class);
        RecyclerView tabs = list(favor, R.id.rcv_title);
        RecyclerView rows = list(favor, R.id.rcv_content);
        // Detail screens are indexed by tab position, and tab i holds type code i + 1, so index 4
        // (code 5) is the supply detail.
        String[] details = {PlateDetailActivity.class.getName(), ProductDetailActivity.class.getName(),
                CircleDetailActivity.class.getName(), BusinessDetailActivity.class.getName(),
                MarketDetailActivity.class.getName(), CaseDetailActivity.class.getName(), InfoDetailActivity.class.getName()};
        FavorAdapter shown = (FavorAdapter) rows.getAdapter();
        for (int type = 0; type < 7; type++) {
            // Tab 0 is already selected when the screen opens, so only the later tabs are tapped.
            if (type > 0) ProfileTest.row(tabs, type);
            String code = String.valueOf(type + 1);
            // A non-empty list is not enough here, since the previous tab's rows may still be
            // showing; the first row's type must also match the tab.
            waitFor(() -> shown.getItemCount() > 0 && code.equals(shown.getItem(0).getType()));
            // Only supplies hold more than one item, and their first page stops at ten of the
            // eleven.
            assertEquals(type == 4 ? 10 : 1, shown.getItemCount());
            assertEquals(details[type], opened(favor, rows, 0));
        }

        // the supplies tab: ten on the first page, the eleventh on the next
        ProfileTest.row(tabs, 4);
        waitFor(() -> "5".equals(shown.getItem(0).getType()));
        ((SmartRefreshLayout) favor.findViewById(R.id.srl_content)).autoLoadMore();
        // Load more appends page two (10 + 1 = 11 rows), and refresh replaces them with page one
        // again, back to 10.
        rows(rows, 11);
        ((SmartRefreshLayout) favor.findViewById(R.id.srl_content)).autoRefresh();
        rows(rows, 10);
    }

    @Test
    public void aDeletedFavouriteLeavesTheListAndTheServerAndTheOtherStays() throws Exception {
        logIn(MineTabTest.PERSONAL_PHONE, PASSWORD);
        MainActivity main = startApp();
        // two news items collected on their detail screens
        for (String id : new String[]{"1", "2"}) {
            InfoDetailActivity.start(main, id);
            InfoDetailActivity detail = follow(main, InfoDetailActivity.class);
            TextView favor = detail.findViewById(R.id.tv_favor);
            // the detail reply also sets the favour state: it must not come after the tap's reply
            waitFor(() -> !ProfileTest.text(detail, R.id.tv_browse).isEmpty());
            favor.performClick();
            // The favour view becomes selected once the collect reply has been handled, so the
            // next item is opened only after this one is stored.
            waitFor(favor::isSelected);
        }

        MineTabTest.openMine(main, "设计师小林").getView().findViewById(R.id.tv_my_favor).performClick();
        MyFavorActivity favor = follow(main, MyFavorActivity.class);
        RecyclerView rows = list(favor, R.id.rcv_content);
        FavorAdapter shown = (FavorAdapter) rows.getAdapter();
        // the first tab's (empty) list comes first, so it cannot replace the news list later
        waitFor(() -> favor.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        // Tab 6 carries type code 7, the news items collected above.
        ProfileTest.row(list(favor, R.id.rcv_title), 6);
        // The test also waits for row 0's holder, because its delete button is clicked next.
        waitFor(() -> shown.getItemCount() == 2 && "7".equals(shown.getItem(0).getType()) && rows.findViewHolderForAdapterPosition(0) != null);
        // The item collected second is listed first.
        assertEquals("2", shown.getItem(0).getContentId());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        // Only item 1 is left once the delete reply has been handled.
        waitFor(() -> shown.getItemCount() == 1 && "1".equals(shown.getItem(0).getContentId()));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // Reads page 1 of the type 7 favourites straight from the repository, bypassing the
        // screen, to show that the delete reached the server.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "7");
        params.put("page", 1);
        List<FavorBean> kept = App.getInstance().getApplicationComponent().getRepository()
                .getFavorList("UserCollect/myCollectList", params).blockingFirst().getData().getList();
        assertEquals(1, kept.size());
        assertEquals("1", kept.get(0).getContentId());
    }

    private static void collect(DataManager dataManager, String type, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("content_id", id);
        // Asserting the reply code stops the seeding at the first failed collect instead of
        // letting it show up later as a wrong row count.
        assertEquals(1000, dataManager.postRawObject("UserCollect/collectAction", params).blockingFirst().getCode());
    }

    @Test
    public void mySuppliesListByServerTypeInPagesDeleteBySwipeAndAddNew() throws Exception {
        startServerWithSupplies(10);
        logIn(MineTabTest.PERSONAL_PHONE, PASSWORD);
        MainActivity main = startApp();
        MineFragment mine = MineTabTest.openMine(main, "设计师小林");
        mine.getView().findViewById(R.id.tv_my_market).performClick();
        MyMarketActivity market = follow(main, MyMarketActivity.class);
        RecyclerView tabs = list(market, R.id.rcv_title);
        RecyclerView rows = list(market, R.id.rcv_content);
        // The type tabs come from the server, and the rows are checked only once all four tabs
        // have arrived.
        waitFor(() -> tabs.getAdapter().getItemCount() == 4);
        // Page one shows ten of the eleven supplies, and load more adds the eleventh.
        rows(rows, 10);
        SmartRefreshLayout refresh = market.findViewById(R.id.srl_content);
        refresh.autoLoadMore();
        rows(rows, 11);
        // a row is its content inside the swipe layout
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_item).performClick();
        assertEquals(MarketDetailActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());

        // the swipe menu's delete removes the post on the server, and the list reloads
        MyMarketAdapter shown = (MyMarketAdapter) ((SwipeRecyclerView) rows).getOriginAdapter();
        // getOriginAdapter returns the adapter that the SwipeRecyclerView wraps, whose items carry
        // the post contents used to tell rows apart.
        String deleted = shown.getItem(0).getContent();
        // Child 0 of the row's swipe menu is the delete item.
        swipeMenu(rows.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        // The list reloads from the server: ten rows remain, and the first row is no longer the
        // deleted post.
        waitFor(() -> shown.getItemCount() == 10 && !deleted.equals(shown.getItem(0).getContent()));

        // another type: nothing posted there yet
        ProfileTest.row(tabs, 1);
        // The second type tab has no posts, so the no-data layout shows in place of the list.
        waitFor(() -> market.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rows.getVisibility());

        market.findViewById(R.id.iv_add).performClick();
        assertEquals(MarketTypeActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());
    }

    /** The right-hand swipe menu of a row. */
    private static ViewGroup swipeMenu(View view) {
        // Searches the row's view tree depth first. A SwipeMenuView with no children is passed
        // over and the search goes on; null means no menu in the tree has items.
        if (view instanceof SwipeMenuView && ((SwipeMenuView) view).getChildCount() > 0) return (ViewGroup) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewGroup found = swipeMenu(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
