/*
 * Drives the products sub-tab (tab index 3) and the stone detail screen. The first test filters
 * the product grid in turn by the category grid, the vein and colour pickers, the category picker
 * and the combined filter. rows reads the grid as a comma-joined list of stone ids and ads, and
 * pick taps rows in the open picker. Each step waits for the exact rows its filter leaves, so
 * every step depends on the state the earlier ones left. The second test opens PlateDetailActivity
 * for stone 5 and checks its supplier lists. It then gates like, favourite and upgrade on login,
 * and upgrades the user twice.
 */
package com.melviria.plateset.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.model.bean.HomeProductBean;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.home.adapter.HomeProductAdapter;
import com.melviria.plateset.ui.login.LoginActivity;
import com.melviria.plateset.ui.mine.PlateDetailActivity;
import com.melviria.plateset.ui.view.dialog.OfficialTelDialog;
import com.melviria.plateset.ui.view.dialog.UpgradeDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The products sub-tab with its four pickers (the recommended breeds: company.RecomBreedTest), and the stone detail: like, favourite, suppliers and
 * the upgrade to supplier.
 */
public class ProductsTabTest extends HomeTestCase {

    /** The grid's rows: stone ids, "ad" for an ad. */
    private static String rows(RecyclerView grid) {
        // An item whose step is 2 is an ad and is written as ad; every other item adds its stone
        // id, so a grid reads like 1,ad,2,3.
        List<String> out = new ArrayList<>();
        for (HomeProductBean item : ((HomeProductAdapter) grid.getAdapter()).getData()) {
            out.add(item.getStep() == 2 ? "ad" : item.getStoneId());
        }
        return String.join(",", out);
    }

    /** Taps row i of the picker that is showing. */
    private static void pick(int listId, int i) throws InterruptedException {
        // Waits for the popup, takes the most recently shown popup window and taps row i of its
        // list listId, passing i + 1 as the row count so that row i exists before the tap.
        settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapRow(popup.getContentView().findViewById(listId), i + 1, i);
    }

    @Test
    public void theCategoryGridAndTheFourPickersFilterTheProducts() throws Exception {
        MainActivity main = startApp();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        View tab = subTab(main, HomeFragment2.class).getView();
        RecyclerView grid = tab.findViewById(R.id.rcv_content);
        // The first page holds 10 rows. After load-more the grid has 11, with an ad after stone 1
        // and after every third stone from there.
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) tab.findViewById(R.id.srl_content)).autoLoadMore();
        waitFor(() -> rows(grid).equals("1,ad,2,3,4,ad,5,6,7,ad,8"));

        // 花岗岩 in the category grid
        tapRow(tab.findViewById(R.id.rcv_cate), 3, 1);
        // Category row 1, 花岗岩, leaves stones 4 and 5 with an ad between them.
        waitFor(() -> rows(grid).equals("4,ad,5"));
        assertEquals("花岗岩", ((TextView) tab.findViewById(R.id.tv_cate)).getText().toString());
        // vein 点状, then colour 黑色
        tab.findViewById(R.id.layout_grain).performClick();
        pick(R.id.rcv_cate, 4);
        // Vein row 4, 点状, narrows that to stone 5 followed by its ad.
        waitFor(() -> rows(grid).equals("5,ad"));
        assertEquals("点状", ((TextView) tab.findViewById(R.id.tv_vein)).getText().toString());
        tab.findViewById(R.id.layout_color).performClick();
        pick(R.id.rcv_cate, 2);
        // Adding colour row 2 on top of the other filters matches no stone, so the grid empties.
        waitFor(() -> grid.getAdapter().getItemCount() == 0);
        // the category picker: 石英石 (the vein and colour stay)
        // (the grid's cells carry the id layout_cate too)
        ((View) tab.findViewById(R.id.tv_cate).getParent()).performClick();
        // Only the label is checked, since the vein and colour still leave no rows to wait for.
        pick(R.id.rcv_cate, 3);
        assertEquals("石英石", ((TextView) tab.findViewById(R.id.tv_cate)).getText().toString());

        // the combined filter: reset, then 大理石 with the letter S
        tab.findViewById(R.id.layout_filter).performClick();
        settle();
        // tv_reset clears every filter, so the grid goes back to a full page and the vein label to
        // its default 纹理.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_reset).performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        assertEquals("纹理", ((TextView) tab.findViewById(R.id.tv_vein)).getText().toString());
        tab.findViewById(R.id.layout_filter).performClick();
        // In the combined popup, rcv_cate row 1 is 大理石 and rcv_initial row 4 is the letter S.
        // tv_complete applies both, which leaves stones 6 and 7 with an ad between them.
        pick(R.id.rcv_cate, 1);
        pick(R.id.rcv_initial, 4);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_complete).performClick();
        waitFor(() -> rows(grid).equals("6,ad,7"));
        assertEquals("大理石", ((TextView) tab.findViewById(R.id.tv_cate)).getText().toString());

        // Row 1 of the filtered grid is the ad and opens the company screen; row 2 is stone 7,
        // passed as stone_id.
        tapRow(grid, 3, 1);
        assertEquals(BusinessDetailActivity.class.getName(), started(main).getComponent().getClassName());
        tapRow(grid, 3, 2);
        assertEquals("7", started(main).getStringExtra("stone_id"));
        // The recommended and variety lists both open the stone detail from their first row.
        tapRow(tab.findViewById(R.id.rcv_recom), 1, 0);
        assertEquals(PlateDetailActivity.class.getName(), started(main).getComponent().getClassName());
        tapRow(tab.findViewById(R.id.rcv_variety), 1, 0);
        assertEquals(PlateDetailActivity.class.getName(), started(main).getComponent().getClassName());

        // a refresh resets the filters with the index, and so loads the first unfiltered page
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) tab.findViewById(R.id.srl_content)).autoRefresh();
        // After the refresh the grid shows the first unfiltered page of 10 rows, one row short of
        // the 11 the load-more gave, and the category label reads 分类 again.
        waitFor(() -> rows(grid).equals("1,ad,2,3,4,ad,5,6,7,ad"));
        assertEquals("分类", ((TextView) tab.findViewById(R.id.tv_cate)).getText().toString());
    }

    @Test
    public void theStoneDetailLikesCollectsListsSuppliersAndUpgradesTheUser() throws Exception {
        Intent intent = new Intent(App.getInstance(), PlateDetailActivity.class).putExtra("stone_id", "5");
        PlateDetailActivity detail = open(PlateDetailActivity.class, intent);
        TextView upgrade = detail.findViewById(R.id.tv_upgrade);
        // The name 芝麻白 appearing marks stone 5's detail as loaded.
        waitFor(() -> "芝麻白".equals(((TextView) detail.findViewById(R.id.tv_name)).getText().toString()));
        // 华隆 (a quality supplier) and 鲁石 supply 芝麻白
        tapRow(detail.findViewById(R.id.rcv_high_grade), 1, 0);
        // The quality supplier opens company 2, and row 1 of the supplier list opens company 5.
        assertEquals("2", started(detail).getStringExtra("company_id"));
        tapRow(detail.findViewById(R.id.rcv_supplier), 2, 1);
        assertEquals("5", started(detail).getStringExtra("company_id"));

        upgrade.performClick();
        // Logged out, the upgrade button opens login.
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());
        logIn(PHONE, PASSWORD);
        detail.findViewById(R.id.tv_like).performClick();
        waitFor(() -> detail.findViewById(R.id.tv_like).isSelected());
        detail.findViewById(R.id.tv_favor).performClick();
        waitFor(() -> detail.findViewById(R.id.tv_favor).isSelected());
        // The favourite count reads 1 after the tap.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_favor)).getText().toString());

        // An ordinary user is offered 升级为供应商. Confirming tv_upgrade in the UpgradeDialog makes the
        // user a supplier, and the label then offers 升级为优质供应商.
        assertEquals("升级为供应商", upgrade.getText().toString());
        upgrade.performClick();
        settle();
        shown(detail, UpgradeDialog.class).getDialog().findViewById(R.id.tv_upgrade).performClick();
        waitFor(() -> "升级为优质供应商".equals(upgrade.getText().toString()));
        assertEquals("升级成功", ShadowToast.getTextOfLatestToast());
        // At that level the button opens OfficialTelDialog rather than another upgrade.
        upgrade.performClick();
        settle();
        assertEquals(true, shown(detail, OfficialTelDialog.class) != null);
    }
}
