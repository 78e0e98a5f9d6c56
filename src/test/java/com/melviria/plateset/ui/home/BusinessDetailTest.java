/*
 * Opens company 1's detail the way its start method builds the intent. It then drives the header,
 * the contact and address dialogs, map navigation, like, favourite, share and the four tabs. Each
 * step taps a view and settles the looper. It then checks the dialog found by shown, a toast, or
 * the intent that was started, and follows some of those intents into their screens. Like and
 * favourite first send a user who is not logged in to LoginActivity, and succeed only after logIn.
 */
package com.melviria.plateset.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.ui.login.LoginActivity;
import com.melviria.plateset.ui.map.CustomMarkerActivity;
import com.melviria.plateset.ui.mine.CircleDetailActivity;
import com.melviria.plateset.ui.mine.PlateDetailActivity;
import com.melviria.plateset.ui.mine.ProductDetailActivity;
import com.melviria.plateset.ui.mine.QuaDetailActivity;
import com.melviria.plateset.ui.view.dialog.AddressDialog;
import com.melviria.plateset.ui.view.dialog.ContactDialog;
import com.melviria.plateset.ui.view.dialog.NavigationDialog;
import com.melviria.plateset.ui.view.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The company detail: header, contacts and addresses with the map, like, favourite and share, and
 * the four tabs with their detail screens.
 */
public class BusinessDetailTest extends HomeTestCase {

    /**
     * Puts the company_id extra the detail reads on the intent and hands it to open from the base
     * test case.
     */
    private BusinessDetailActivity company(String id) throws InterruptedException {
        // as BusinessDetailActivity.start builds it
        return open(BusinessDetailActivity.class,
                new Intent(App.getInstance(), BusinessDetailActivity.class).putExtra("company_id", id));
    }

    /** The list of the detail's tab fragment of that type. */
    private static RecyclerView tabList(BusinessDetailActivity detail, Class<? extends Fragment> type) {
        // Returns the rcv_content list of the first attached fragment of that type. The fragment
        // must already have a view, since getView would otherwise return null and the lookup
        // throw. An AssertionError is thrown when no such fragment is attached.
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView().findViewById(R.id.rcv_content);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theHeaderContactsAddressesAndTheLikeFavouriteAndShare() throws Exception {
        BusinessDetailActivity detail = company("1");
        // Polls until the name arrives, because the header is filled asynchronously; the category
        // text is checked once the name is there.
        waitFor(() -> "厦门鑫石石业有限公司".equals(((TextView) detail.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("主营：大理石荒料,大理石大板", ((TextView) detail.findViewById(R.id.tv_cate)).getText().toString());
        // Contacts and addresses fill separately. Both layouts must be visible and both lists must
        // hold a child before their dialogs are opened.
        waitFor(() -> detail.findViewById(R.id.layout_contact).getVisibility() == View.VISIBLE
                && detail.findViewById(R.id.layout_address).getVisibility() == View.VISIBLE
                && ((ViewGroup) detail.findViewById(R.id.layout_contact_person)).getChildCount() > 0
                && ((ViewGroup) detail.findViewById(R.id.layout_contact_address)).getChildCount() > 0);

        detail.findViewById(R.id.layout_contact).performClick();
        settle();
        // Row 0 of the contact dialog's list must exist. Tapping it starts an ACTION_DIAL intent
        // carrying that contact's number as a tel: URI.
        tapRow(shown(detail, ContactDialog.class).getDialog().findViewById(R.id.rcv_contact), 1, 0);
        Intent dial = started(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        detail.findViewById(R.id.layout_address).performClick();
        settle();
        tapRow(shown(detail, AddressDialog.class).getDialog().findViewById(R.id.rcv_address), 1, 0);
        // Tapping the first address starts the map screen, which follow builds from the started
        // intent.
        CustomMarkerActivity map = follow(detail, CustomMarkerActivity.class);
        map.findViewById(R.id.tv_navigation).performClick();
        settle();
        // Without the Baidu Maps package the choice only shows a toast. Once that package is
        // registered with the shadow package manager, the same tap starts a baidumap direction URI
        // that ends at the address's coordinates.
        shown(map, NavigationDialog.class).getDialog().findViewById(R.id.tv_baidu).performClick();
        assertEquals("您尚未安装百度地图，请先安装", ShadowToast.getTextOfLatestToast());
        PackageInfo baiduMaps = new PackageInfo();
        baiduMaps.packageName = "com.baidu.BaiduMap";
        shadowOf(App.getInstance().getPackageManager()).installPackage(baiduMaps);
        map.findViewById(R.id.tv_navigation).performClick();
        settle();
        shown(map, NavigationDialog.class).getDialog().findViewById(R.id.tv_baidu).performClick();
        // Only the prefix is compared, so anything after the destination coordinates is not
        // checked.
        assertTrue(started(map).getDataString().startsWith("baidumap://map/direction?origin=我的位置&destination=24.4798,118.0894"));

        TextView like = detail.findViewById(R.id.tv_like);
        TextView favor = detail.findViewById(R.id.tv_favor);
        like.performClick();
        // A like from a user who is not logged in starts LoginActivity instead of liking.
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());
        logIn(PHONE, PASSWORD);
        like.performClick();
        // Like and favourite complete asynchronously: each view turns selected only after the
        // reply, and the toast is read after that.
        waitFor(like::isSelected);
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        favor.performClick();
        waitFor(favor::isSelected);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // After the favourite the count text reads 1. The like text is only required to be
        // non-empty, because its count is not fixed here.
        assertEquals("1", favor.getText().toString());
        assertTrue(!like.getText().toString().isEmpty());

        detail.findViewById(R.id.iv_share).performClick();
        // The share dialog appears later, so shown is polled until it stops returning null.
        // Tapping the circle target then waits for the success toast.
        waitFor(() -> shown(detail, ShareDialog.class) != null);
        shown(detail, ShareDialog.class).getDialog().findViewById(R.id.tv_circle).performClick();
        waitFor(() -> "成功了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theTabsListGoodsCasesStonesProductsAndQualificationsAndOpenThem() throws Exception {
        BusinessDetailActivity detail = company("1");
        TabLayout tabs = detail.findViewById(R.id.tab_layout);

        // The first tab's goods list is used without selecting a tab. Its first row opens
        // CircleDetailActivity, whose price loads after the screen opens.
        tapRow(tabList(detail, CircleFragment.class), 1, 0);
        CircleDetailActivity goods = follow(detail, CircleDetailActivity.class);
        waitFor(() -> "最高980元/平方米".equals(((TextView) goods.findViewById(R.id.tv_price)).getText().toString()));

        // With tab 1 selected, the first case row starts a screen with case_id 1.
        tabs.getTabAt(1).select();
        tapRow(tabList(detail, CaseFragment.class), 1, 0);
        assertEquals("1", started(detail).getStringExtra("case_id"));

        tabs.getTabAt(2).select();
        // settle lets the tab switch finish before the fragment lookup. tapRow(stones, 3, 2) waits
        // for three rows and taps the third, which opens a plate detail.
        settle();
        RecyclerView stones = tabList(detail, StoneFragment.class);
        tapRow(stones, 3, 2);
        assertEquals(PlateDetailActivity.class.getName(), started(detail).getComponent().getClassName());
        // The product button changes what the same RecyclerView shows, so the stones reference
        // stays valid; one product row is expected, and tapping it opens ProductDetailActivity.
        detail.findViewById(R.id.r_btn_product).performClick();
        waitFor(() -> stones.getAdapter().getItemCount() == 1);
        tapRow(stones, 1, 0);
        assertEquals(ProductDetailActivity.class.getName(), started(detail).getComponent().getClassName());

        tabs.getTabAt(3).select();
        settle();
        // The first qualification opens QuaDetailActivity, whose description arrives after the
        // screen opens.
        tapRow(tabList(detail, QualificationFragment.class), 1, 0);
        QuaDetailActivity qualification = follow(detail, QuaDetailActivity.class);
        waitFor(() -> "企业营业执照副本。".equals(((TextView) qualification.findViewById(R.id.tv_desc)).getText().toString()));
    }
}
