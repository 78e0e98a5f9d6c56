package com.melviria.plateset.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.app.AppConfig;
import com.melviria.plateset.base.BaseRecyclerAdapter;
import com.melviria.plateset.model.bean.SupplyAdBean;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.MarketFragment;
import com.melviria.plateset.ui.login.LoginActivity;
import com.melviria.plateset.ui.view.dialog.CommentDialog;
import com.melviria.plateset.ui.view.dialog.ShareDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * The market tab, a supply's detail page and posting a supply.
 */
public class MarketTest extends AppTestCase {

    @Test
    public void theMarketTabFiltersAndPagesSuppliesAndLetsAUserLikeCollectCommentAndShare() throws Exception {
        // ten more 求购 (wanted) posts in 山西省, so the first type's list has a second page
        serveWithMoreSupplies();
        MainActivity main = startApp();
        main.findViewById(R.id.r_btn_market).performClick();
        MarketFragment market = tab(main);
        View tab = market.requireView();
        waitFor(() -> contents(tab).size() == 10);

        assertEquals(View.VISIBLE, tab.findViewById(R.id.banner).getVisibility());
        assertEquals(4, count(tab, R.id.rcv_title));
        assertEquals(2, count(tab, R.id.rcv_recom));
        SmartRefreshLayout refresh = tab.findViewById(R.id.srl_content);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> contents(tab).size() == 11);
        assertTrue(refresh.autoRefresh());
        waitFor(() -> contents(tab).size() == 10);

        // the 供应 (supply) type, then 北京市 where only a 求购 post is
        row(tab.findViewById(R.id.rcv_title), 1).performClick();
        waitFor(() -> contents(tab).size() == 1 && contents(tab).get(0).startsWith("雅士白"));
        tab.findViewById(R.id.tv_province).performClick();
        RecyclerView provinces = latestPopup().getContentView().findViewById(R.id.rcv_cate);
        assertEquals("全国", ((TextView) row(provinces, 0)).getText().toString());
        pickByText(provinces, "北京市");
        assertEquals("北京市", ((TextView) tab.findViewById(R.id.tv_province)).getText().toString());
        waitFor(() -> contents(tab).isEmpty());
        row(tab.findViewById(R.id.rcv_title), 0).performClick();
        waitFor(() -> contents(tab).size() == 1 && contents(tab).get(0).startsWith("求购中国黑"));
        // a post without likes or comments still offers to call its poster
        View contact = row(tab.findViewById(R.id.rcv_content), 0).findViewById(R.id.tv_contact);
        assertTrue(contact.isShown());
        contact.performClick();
        assertEquals("tel:13800000002", shadowOf(main).getNextStartedActivity().getDataString());

        // liking asks a logged-out user to log in first
        menu(tab, R.id.tv_like);
        follow(main, LoginActivity.class);
        logIn(PHONE, PASSWORD);
        menu(tab, R.id.tv_like);
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> item(tab).getLikeUserList().contains("石材老王") && item(tab).getIsLike() == 1);
        menu(tab, R.id.tv_favor);
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()) && item(tab).getIsCollect() == 1);

        menu(tab, R.id.tv_comment);
        send(market.getChildFragmentManager(), "还要吗？");
        waitFor(() -> item(tab).getCommentList().size() == 1);
        assertEquals("还要吗？", item(tab).getCommentList().get(0).getComment());

        menu(tab, R.id.tv_share);
        waitFor(() -> shown(market.getChildFragmentManager(), ShareDialog.class) != null);
        shown(market.getChildFragmentManager(), ShareDialog.class).requireView().findViewById(R.id.tv_wechat).performClick();
        waitFor(() -> "成功了".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** data.json with ten copies of post 2 (求购) in 山西省. */
    private void serveWithMoreSupplies() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray supplies = data.getAsJsonArray("supplies");
        for (int i = 0; i < 10; i++) {
            JsonObject copy = supplies.get(1).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(100 + i));
            copy.addProperty("content", "山西求购" + i);
            copy.addProperty("province_id", "140000");
            copy.addProperty("province", "山西省");
            copy.addProperty("c_time", "2024-04-1" + i + " 08:00:00");
            supplies.add(copy);
        }
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = new ApiServer(file);
        server.start(0);
        AppConfig.apiUrl = server.url();
    }

    private static MarketFragment tab(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MarketFragment && !fragment.isHidden()) return (MarketFragment) fragment;
        }
        throw new AssertionError("the market tab is not shown");
    }

    /** Opens the first post's menu and taps one of its entries. */
    private static void menu(View tab, int entry) {
        row(tab.findViewById(R.id.rcv_content), 0).findViewById(R.id.iv_menu).performClick();
        latestPopup().getContentView().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a comment into the comment dialog shown last and sends it. */
    private static void send(FragmentManager fragments, String comment) {
        View dialog = shown(fragments, CommentDialog.class).requireView();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(comment);
        dialog.findViewById(R.id.tv_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends DialogFragment> T shown(FragmentManager fragments, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        T found = null;
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                found = type.cast(fragment);
            }
        }
        return found;
    }

    private static PopupWindow latestPopup() {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("a popup is shown", popup != null && popup.isShowing());
        return popup;
    }

    private static void pickByText(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (((TextView) row(list, i)).getText().toString().equals(text)) {
                row(list, i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is shown", holder != null);
        return holder.itemView;
    }

    private static int count(View tab, int id) {
        return ((RecyclerView) tab.findViewById(id)).getAdapter().getItemCount();
    }

    @SuppressWarnings("unchecked")
    private static List<SupplyAdBean> rows(View tab) {
        List<SupplyAdBean> rows = ((BaseRecyclerAdapter<SupplyAdBean>) ((RecyclerView) tab.findViewById(R.id.rcv_content)).getAdapter()).getData();
        return rows == null ? new ArrayList<>() : rows;
    }

    private static SupplyAdBean item(View tab) {
        return rows(tab).get(0);
    }

    private static List<String> contents(View tab) {
        List<String> contents = new ArrayList<>();
        for (SupplyAdBean row : rows(tab)) contents.add(row.getContent());
        return contents;
    }
}
