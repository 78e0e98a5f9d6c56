/*
 * Drives the company's circle posts (main products) from the mine tab, logged in as the demo
 * account. myCircles grants the location permissions and accepts the home tab's location offer,
 * then waits for a city and opens my post list. menu opens a post's detail and taps one action of
 * its edit dialog. One test posts with an image, price and stone, then edits, pins and deletes.
 * The others edit a post served without images, and check the editor's and the price screen's
 * refusals in order.
 */
package com.melviria.plateset.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.mine.CircleDetailActivity;
import com.melviria.plateset.ui.mine.CirclePriceActivity;
import com.melviria.plateset.ui.mine.MainTypeActivity;
import com.melviria.plateset.ui.mine.MyCircleActivity;
import com.melviria.plateset.ui.mine.PostCircleActivity;
import com.melviria.plateset.ui.view.dialog.CircleEditDialog;
import com.melviria.plateset.ui.view.dialog.PermissionApplyDialog;
import com.melviria.plateset.util.AppHelper;

import org.junit.Test;

/** The company's circle posts: my list, post and edit, the detail with top, edit and delete. */
public class CirclePostTest extends CompanyTestCase {

    private MyCircleActivity myCircles() throws InterruptedException {
        // Granted up front so that accepting the location offer locates the city without a
        // permission request.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = mineTab(PHONE);
        // the home tab's location offer, taken: the city is located
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : tab.getChildFragmentManager().getFragments()) {
                // Accepting each location dialog shown under a tab's child fragments starts
                // locating.
                if (fragment instanceof PermissionApplyDialog) fragment.getView().findViewById(R.id.tv_apply).performClick();
            }
        }
        // The city must be known before the post editor opens, because the editor shows it
        // ("北京市").
        waitFor(() -> AppHelper.getLocationCity().length() > 0);
        assertEquals("主营产品", text(main, R.id.tv_my_market));
        click(main, R.id.tv_my_market);
        return follow(main, MyCircleActivity.class);
    }

    /**
     * Reads the name shown on one row of the post list.
     */
    private static String name(RecyclerView list, int position) throws InterruptedException {
        return ((TextView) row(list, position).findViewById(R.id.tv_name)).getText().toString();
    }

    /** Opens the post's detail from my list and picks an action of its menu. */
    private CircleDetailActivity menu(MyCircleActivity circles, int position, int action) throws InterruptedException {
        row(circles.findViewById(R.id.rcv_content), position).performClick();
        CircleDetailActivity detail = follow(circles, CircleDetailActivity.class);
        // Waits until the detail has loaded, so the menu acts on a loaded post.
        waitFor(() -> text(detail, R.id.tv_name).length() > 0);
        click(detail, R.id.iv_menu);
        CircleEditDialog dialog = null;
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            // If several edit dialogs are attached, the last one found is used.
            if (fragment instanceof CircleEditDialog) dialog = (CircleEditDialog) fragment;
        }
        dialog.getView().findViewById(action).performClick();
        // Lets the request that the action starts be answered before the caller checks the result.
        settle();
        return detail;
    }

    @Test
    public void aPostIsMadeWithImagePriceAndStoneThenEditedPinnedAndDeleted() throws Exception {
        grantPhotoPermissions();
        MyCircleActivity circles = myCircles();
        RecyclerView list = circles.findViewById(R.id.rcv_content);
        assertEquals("雅士白大板 A级", name(list, 0));

        click(circles, R.id.iv_edit);
        PostCircleActivity post = follow(circles, PostCircleActivity.class);
        // The editor starts with the city located in myCircles.
        assertEquals("北京市", text(post, R.id.tv_city));
        type(post, R.id.et_title, "卡拉拉白薄板");
        type(post, R.id.et_intro, "厚度1.2cm");
        RecyclerView images = post.findViewById(R.id.rcv_img);
        addImage(post);
        waitFor(() -> images.getAdapter().getItemCount() == 2);
        click(post, R.id.tv_price);
        CirclePriceActivity price = follow(post, CirclePriceActivity.class);
        type(price, R.id.et_price_low, "300");
        type(price, R.id.et_price_high, "450");
        type(price, R.id.et_unit, "平方");
        click(price, R.id.tv_complete);
        assertTrue(price.isFinishing());
        // The price reads low-high then the unit, from the three fields of the price screen.
        assertEquals("300-450 平方", text(post, R.id.tv_price));
        click(post, R.id.tv_plate);
        MainTypeActivity stones = follow(post, MainTypeActivity.class);
        // Choosing the second stone fills in "卡拉拉白".
        row(stones.findViewById(R.id.rcv_stone), 1).performClick();
        click(stones, R.id.tv_complete);
        assertTrue(stones.isFinishing());
        assertEquals("卡拉拉白", text(post, R.id.tv_plate));
        click(post, R.id.tv_post);
        waitFor(post::isFinishing);
        // below the pinned post of data.json
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("卡拉拉白薄板", name(list, 1));

        // the detail shows what was posted; its menu opens the editor
        CircleDetailActivity detail = menu(circles, 1, R.id.tv_edit);
        // The detail shows only the high price, with the unit: 450 and 平方 give "最高450元/平方".
        assertEquals("最高450元/平方", text(detail, R.id.tv_price));
        // Unlike the case detail, choosing edit finishes the circle detail.
        assertTrue(detail.isFinishing());
        PostCircleActivity edit = follow(detail, PostCircleActivity.class);
        waitFor(() -> text(edit, R.id.et_title).equals("卡拉拉白薄板"));
        assertEquals("300-450 平方", text(edit, R.id.tv_price));
        assertEquals("卡拉拉白", text(edit, R.id.tv_plate));
        type(edit, R.id.et_title, "卡拉拉白超薄板");
        click(edit, R.id.tv_post);
        // The edited name replaces the old one in the same row, index 1.
        waitFor(() -> shown(list, 1, R.id.tv_name).equals("卡拉拉白超薄板"));

        // the new post is pinned too, and goes first as the newer one; the older is deleted
        menu(circles, 1, R.id.tv_front_sort);
        waitFor(() -> shown(list, 0, R.id.tv_name).equals("卡拉拉白超薄板"));
        // After pinning, the stored post has moved to row 1, so this deletes it.
        CircleDetailActivity deleted = menu(circles, 1, R.id.tv_delete);
        waitFor(deleted::isFinishing);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("卡拉拉白超薄板", name(list, 0));
    }

    @Test
    public void aPostStoredWithoutImagesTakesOneOnEdit() throws Exception {
        // The first stored goods item is served without banner images.
        serveFirstWithoutImages("goods", "goods_banner");
        grantPhotoPermissions();
        // Opens the first post's editor through its detail menu.
        PostCircleActivity edit = follow(menu(myCircles(), 0, R.id.tv_edit), PostCircleActivity.class);
        waitFor(() -> text(edit, R.id.et_title).equals("雅士白大板 A级"));
        RecyclerView images = edit.findViewById(R.id.rcv_img);
        // One added image is enough for the edited post to save and for the editor to finish.
        addImage(edit);
        waitFor(() -> images.getAdapter().getItemCount() == 2);
        click(edit, R.id.tv_post);
        waitFor(edit::isFinishing);
    }

    @Test
    public void aPostNeedsTitleIntroAndImagesAndAPriceAllThree() throws Exception {
        // No photo permissions are granted, since the checks stop at the image refusal.
        MyCircleActivity circles = myCircles();
        click(circles, R.id.iv_edit);
        PostCircleActivity post = follow(circles, PostCircleActivity.class);
        click(post, R.id.tv_post);
        assertEquals("标题不能为空", toast());
        type(post, R.id.et_title, "卡拉拉白薄板");
        click(post, R.id.tv_post);
        assertEquals("简介不能为空", toast());
        type(post, R.id.et_intro, "厚度1.2cm");
        click(post, R.id.tv_post);
        assertEquals("请选择图片", toast());

        click(post, R.id.tv_price);
        CirclePriceActivity price = follow(post, CirclePriceActivity.class);
        // The price screen refuses in the order low price, high price, then unit.
        click(price, R.id.tv_complete);
        assertEquals("请输入最低价", toast());
        type(price, R.id.et_price_low, "300");
        click(price, R.id.tv_complete);
        assertEquals("请输入最高价", toast());
        type(price, R.id.et_price_high, "450");
        click(price, R.id.tv_complete);
        assertEquals("请输入单位", toast());
    }
}
