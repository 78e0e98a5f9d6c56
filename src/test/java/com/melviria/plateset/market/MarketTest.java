/*
 * Exercises the market tab and its posts against the test server. It covers filtering by type and
 * province, paging, the like, collect, comment and share actions of each post's menu, the supply
 * detail page with its own controls, and posting a 求购 supply with pictures and a located city. The
 * helpers read MarketFragment's rcv_content adapter data (rows, item, contents) rather than views.
 * Each helper that reads the screen first idles the main looper, so queued UI work has run. row
 * measures and lays out a list before asking for a holder, so rows are bound without scrolling.
 * Liking while logged out opens LoginActivity, so each test logs in only after that and repeats
 * the action.
 */
package com.melviria.plateset.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.base.BaseRecyclerAdapter;
import com.melviria.plateset.model.bean.SupplyAdBean;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.HomeFragment;
import com.melviria.plateset.ui.ImageBrowseActivity;
import com.melviria.plateset.ui.MarketFragment;
import com.melviria.plateset.ui.login.LoginActivity;
import com.melviria.plateset.ui.market.MarketDetailActivity;
import com.melviria.plateset.ui.market.MarketTypeActivity;
import com.melviria.plateset.ui.market.PostMarketActivity;
import com.melviria.plateset.ui.view.dialog.CommentDialog;
import com.melviria.plateset.ui.view.dialog.PermissionApplyDialog;
import com.melviria.plateset.ui.view.dialog.ShareDialog;
import com.melviria.plateset.util.AppHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The market tab, a supply's detail page and posting a supply.
 */
public class MarketTest extends AppTestCase {

    /**
     * Starts logged out, so the first like only opens LoginActivity. The later steps run as PHONE
     * after logIn.
     */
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
        // rcv_title's four types and rcv_recom's two entries come from the served data.
        assertEquals(4, count(tab, R.id.rcv_title));
        assertEquals(2, count(tab, R.id.rcv_recom));
        SmartRefreshLayout refresh = tab.findViewById(R.id.srl_content);
        // autoLoadMore returns true only when it starts a load, which needs a further page. The
        // grid then reaches 11 posts, and autoRefresh drops it back to the first 10.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> contents(tab).size() == 11);
        assertTrue(refresh.autoRefresh());
        waitFor(() -> contents(tab).size() == 10);

        // the 供应 (supply) type, then 北京市 where only a 求购 post is
        row(tab.findViewById(R.id.rcv_title), 1).performClick();
        // Row 1 of rcv_title leaves a single post, the 雅士白 supply.
        waitFor(() -> contents(tab).size() == 1 && contents(tab).get(0).startsWith("雅士白"));
        tab.findViewById(R.id.tv_province).performClick();
        // The provinces open in a PopupWindow whose first row is 全国. pickByText scans the rows for
        // a label instead of relying on a position.
        RecyclerView provinces = latestPopup().getContentView().findViewById(R.id.rcv_cate);
        assertEquals("全国", ((TextView) row(provinces, 0)).getText().toString());
        pickByText(provinces, "北京市");
        assertEquals("北京市", ((TextView) tab.findViewById(R.id.tv_province)).getText().toString());
        // Under 北京市 the 供应 type has no post, so the list empties. Switching back to row 0 shows
        // the 北京市 求购 post.
        waitFor(() -> contents(tab).isEmpty());
        row(tab.findViewById(R.id.rcv_title), 0).performClick();
        waitFor(() -> contents(tab).size() == 1 && contents(tab).get(0).startsWith("求购中国黑"));
        // a post without likes or comments still offers to call its poster
        View contact = row(tab.findViewById(R.id.rcv_content), 0).findViewById(R.id.tv_contact);
        assertTrue(contact.isShown());
        contact.performClick();
        // tv_contact starts a dial intent carrying the poster's number. The shadow records that
        // intent, and the test reads it.
        assertEquals("tel:13800000002", shadowOf(main).getNextStartedActivity().getDataString());

        // liking asks a logged-out user to log in first
        menu(tab, R.id.tv_like);
        // follow confirms that LoginActivity was started. The like is then repeated once PHONE is
        // logged in.
        follow(main, LoginActivity.class);
        logIn(PHONE, PASSWORD);
        menu(tab, R.id.tv_like);
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // item reads row 0 of the adapter data, so the like is checked in the bean the list holds:
        // the user's name joins getLikeUserList and getIsLike becomes 1.
        waitFor(() -> item(tab).getLikeUserList().contains("石材老王") && item(tab).getIsLike() == 1);
        menu(tab, R.id.tv_favor);
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()) && item(tab).getIsCollect() == 1);

        menu(tab, R.id.tv_comment);
        // The menu opens CommentDialog in MarketFragment's child fragment manager, which is where
        // send looks for it.
        send(market.getChildFragmentManager(), "还要吗？");
        waitFor(() -> item(tab).getCommentList().size() == 1);
        assertEquals("还要吗？", item(tab).getCommentList().get(0).getComment());

        menu(tab, R.id.tv_share);
        waitFor(() -> shown(market.getChildFragmentManager(), ShareDialog.class) != null);
        // tv_wechat shares the post, and the outcome shows as the 成功了 toast.
        shown(market.getChildFragmentManager(), ShareDialog.class).requireView().findViewById(R.id.tv_wechat).performClick();
        waitFor(() -> "成功了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSupplysDetailShowsThePostAndTakesLikesFavouritesCommentsAndShares() throws Exception {
        // With the default data the first type shows one post, and row 1 of rcv_title then gives
        // the 雅士白 supply.
        MainActivity main = startApp();
        main.findViewById(R.id.r_btn_market).performClick();
        View tab = tab(main).requireView();
        waitFor(() -> contents(tab).size() == 1);
        row(tab.findViewById(R.id.rcv_title), 1).performClick();
        waitFor(() -> contents(tab).size() == 1 && contents(tab).get(0).startsWith("雅士白"));
        row(tab.findViewById(R.id.rcv_content), 0).performClick();
        MarketDetailActivity detail = follow(main, MarketDetailActivity.class);
        waitFor(() -> text(detail, R.id.tv_content).startsWith("雅士白"));
        assertEquals("石材老王", text(detail, R.id.tv_name));
        assertTrue(text(detail, R.id.tv_city).startsWith("厦门市 "));
        // On this post layout_bottom is hidden while the like control is shown.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_bottom).getVisibility());
        assertTrue(detail.findViewById(R.id.tv_like).isShown());
        // Tapping the first picture opens ImageBrowseActivity from the detail.
        row(detail.findViewById(R.id.rcv_img), 0).performClick();
        follow(detail, ImageBrowseActivity.class);
        detail.findViewById(R.id.tv_contact).performClick();
        // The detail dials the number of the poster, who is shown as 石材老王.
        assertEquals("tel:13800000001", shadowOf(detail).getNextStartedActivity().getDataString());

        detail.findViewById(R.id.tv_like).performClick();
        follow(detail, LoginActivity.class);
        logIn(PHONE, PASSWORD);
        detail.findViewById(R.id.tv_like).performClick();
        // tv_like's selected state is the detail's like state. The wait covers the server's reply.
        waitFor(() -> detail.findViewById(R.id.tv_like).isSelected());
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // tv_like_list names the likers. The logged-in user's name is 石材老王, the same as the
        // poster's.
        assertEquals("石材老王", text(detail, R.id.tv_like_list));
        detail.findViewById(R.id.tv_favor).performClick();
        waitFor(() -> detail.findViewById(R.id.tv_favor).isSelected());

        // a comment, then a reply to it; an empty one is refused
        detail.findViewById(R.id.tv_comment).performClick();
        // An empty comment is refused by a toast, and the dialog stays up, so the same send helper
        // can write the real comment next.
        send(detail.getSupportFragmentManager(), "");
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        send(detail.getSupportFragmentManager(), "何时发货？");
        RecyclerView comments = detail.findViewById(R.id.rcv_comment);
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        // Tapping a comment row opens the dialog as a reply to it. The reply is listed second in
        // the form name回复name：text.
        row(comments, 0).performClick();
        send(detail.getSupportFragmentManager(), "明天");
        waitFor(() -> detail.<RecyclerView>findViewById(R.id.rcv_comment).getAdapter().getItemCount() == 2);
        assertEquals("石材老王回复石材老王：明天", ((TextView) row(detail.findViewById(R.id.rcv_comment), 1)).getText().toString());

        // the menu shows the state and takes the same actions
        detail.findViewById(R.id.iv_menu).performClick();
        // The popup's tv_like mirrors the detail's selected state. Tapping it unlikes, which also
        // clears tv_like on the page.
        assertTrue(latestPopup().getContentView().findViewById(R.id.tv_like).isSelected());
        latestPopup().getContentView().findViewById(R.id.tv_like).performClick();
        waitFor(() -> !detail.findViewById(R.id.tv_like).isSelected());
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.iv_menu).performClick();
        // latestPopup requires the newest popup to be showing, so the menu is reopened before
        // share is chosen.
        latestPopup().getContentView().findViewById(R.id.tv_share).performClick();
        waitFor(() -> shown(detail.getSupportFragmentManager(), ShareDialog.class) != null);
        shown(detail.getSupportFragmentManager(), ShareDialog.class).requireView().findViewById(R.id.tv_circle).performClick();
        waitFor(() -> "成功了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPostedSupplyWithPicturesAndTheLocationShowsInTheMarket() throws Exception {
        // Sets the location values this test expects the app to report (AppHelper ends with 厦门市).
        // The finally block clears them again.
        System.setProperty("plateset.location.lat", "24.4798");
        System.setProperty("plateset.location.lng", "118.0894");
        System.setProperty("plateset.location.province", "福建省");
        System.setProperty("plateset.location.city", "厦门市");
        try {
            logIn(PHONE, PASSWORD);
            // Location, phone-state, camera and storage permissions are granted up front, so the
            // location request and the picture picker go ahead.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            MainActivity main = startApp();
            // the home tab asks to locate the user
            Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
            // The home tab shows PermissionApplyDialog in its child fragment manager, and tv_apply
            // starts the location lookup.
            waitFor(() -> shown(home.getChildFragmentManager(), PermissionApplyDialog.class) != null);
            shown(home.getChildFragmentManager(), PermissionApplyDialog.class).requireView().findViewById(R.id.tv_apply).performClick();
            waitFor(() -> "厦门市".equals(AppHelper.getLocationCity()));
            main.findViewById(R.id.r_btn_market).performClick();
            View tab = tab(main).requireView();
            waitFor(() -> contents(tab).size() == 1);
            tab.findViewById(R.id.iv_add).performClick();
            MarketTypeActivity types = follow(main, MarketTypeActivity.class);
            // MarketTypeActivity lists four types. Row 0 opens the 发布求购 form, whose tv_city is
            // prefilled with the located city.
            waitFor(() -> ((RecyclerView) types.findViewById(R.id.rcv_content)).getAdapter().getItemCount() == 4);
            row(types.findViewById(R.id.rcv_content), 0).performClick();
            PostMarketActivity post = follow(types, PostMarketActivity.class);
            assertEquals("发布求购", text(post, R.id.title));
            assertEquals("厦门市", text(post, R.id.tv_city));

            // no text, then no picture; spaces and line breaks are not taken
            post.findViewById(R.id.tv_post).performClick();
            assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
            EditText content = post.findViewById(R.id.et_market);
            content.getText().append("求购芝麻白");
            content.getText().append(" ");
            content.getText().append("\n");
            content.getText().append("光面板");
            assertEquals("求购芝麻白光面板", content.getText().toString());
            // tv_count counts only the kept characters: 8 of a 700 limit.
            assertEquals("8/700", text(post, R.id.tv_count));
            post.findViewById(R.id.tv_post).performClick();
            assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

            // five pictures fill the grid, the add tile goes; deleting one brings it back
            RecyclerView images = post.findViewById(R.id.rcv_img);
            // Each round taps iv_add in the last row (position i - 1) and answers the picker. The
            // grid then holds i pictures plus the add tile, capped at 5 rows, so the fifth picture
            // takes the tile's place.
            for (int i = 1; i <= 5; i++) {
                row(images, i - 1).findViewById(R.id.iv_add).performClick();
                pickPicture(post);
                // Copies i into an effectively final local for the lambda.
                int shown = i;
                waitFor(() -> images.getAdapter().getItemCount() == Math.min(shown + 1, 5) && row(images, shown - 1).findViewById(R.id.iv_delete) != null);
            }
            assertTrue(row(images, 4).findViewById(R.id.iv_add) == null);
            row(images, 4).findViewById(R.id.iv_delete).performClick();
            assertTrue(row(images, 4).findViewById(R.id.iv_add) != null);

            // the post carries the city that its own reply (Api/getAddressByLatLng) gave the screen
            waitFor(() -> ReflectionHelpers.getField(post, "address") != null);
            post.findViewById(R.id.tv_post).performClick();
            waitFor(post::isFinishing);
            assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

            // the market list shows the new post at the top once reloaded
            ((SmartRefreshLayout) tab.findViewById(R.id.srl_content)).autoRefresh();
            // The reloaded list has the new post first. It carries four pictures after the one
            // deletion, and the city 厦门市.
            waitFor(() -> contents(tab).size() == 2);
            assertEquals("求购芝麻白光面板", item(tab).getContent());
            assertEquals(4, item(tab).getImgArr().size());
            assertEquals("厦门市", item(tab).getCity());
        } finally {
            // Clears all four properties even when an assertion fails, so the location does not
            // carry over into later tests.
            for (String key : new String[]{"lat", "lng", "province", "city"}) System.clearProperty("plateset.location." + key);
        }
    }

    /** Answers the picker the post screen opened with a picture file. */
    private static void pickPicture(Activity screen) throws Exception {
        // Takes the intent the screen started for a result. Checking ACTION_GET_CONTENT confirms
        // it is a content-picker request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // An 8 by 8 PNG in the cache dir is the picked file, and the same file name is reused on
        // each call.
        File picture = new File(screen.getCacheDir(), "pick.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Idles the main looper so the result is handled before the caller's wait starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** data.json with ten copies of post 2 (求购) in 山西省. */
    private void serveWithMoreSupplies() throws Exception {
        // Copies supplies[1], the 求购 post, ten times with ids 100 to 109, contents 山西求购0 to 山西求购9,
        // province 山西省 and a distinct c_time for each copy. The first type then has eleven posts
        // and therefore a second page.
        JsonObject data = startingData();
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
        restartServer(data);
    }

    /**
     * Idles first so the tab switch has taken effect, then returns the MarketFragment that is not
     * hidden, or throws if there is none.
     */
    private static MarketFragment tab(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MarketFragment && !fragment.isHidden()) return (MarketFragment) fragment;
        }
        throw new AssertionError("the market tab is not shown");
    }

    /** Opens the first post's menu and taps one of its entries. */
    private static void menu(View tab, int entry) {
        // Row 0's iv_menu opens a popup. The entry is clicked there, and the looper is idled so
        // the action's request starts.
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

    /**
     * Scans every fragment and keeps the last one of the given type whose dialog is showing, or
     * returns null when none is.
     */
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
        // Popups are not fragments, so the application shadow's latest PopupWindow is used, and it
        // is asserted to be showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("a popup is shown", popup != null && popup.isShowing());
        return popup;
    }

    private static void pickByText(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row call lays the list out again, so every index can be read as the loop
            // reaches it.
            if (((TextView) row(list, i)).getText().toString().equals(text)) {
                row(list, i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    /**
     * Measuring at 1080 pixels wide with an unspecified height lets the list lay out rows over its
     * whole height, so findViewHolderForAdapterPosition can find a position without scrolling. A
     * missing holder fails the assert.
     */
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
        // This is the adapter's data list. Before the first load it is null, which is turned into
        // an empty list so that size checks still work.
        List<SupplyAdBean> rows = ((BaseRecyclerAdapter<SupplyAdBean>) ((RecyclerView) tab.findViewById(R.id.rcv_content)).getAdapter()).getData();
        return rows == null ? new ArrayList<>() : rows;
    }

    private static SupplyAdBean item(View tab) {
        return rows(tab).get(0);
    }

    /**
     * Collects the post contents in list order, for the waits that compare counts and the first
     * post's text.
     */
    private static List<String> contents(View tab) {
        List<String> contents = new ArrayList<>();
        for (SupplyAdBean row : rows(tab)) contents.add(row.getContent());
        return contents;
    }
}
