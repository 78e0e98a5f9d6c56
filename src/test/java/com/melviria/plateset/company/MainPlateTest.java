/*
 * Drives the mine tab's 产品分类 entry through MainPlateActivity and MainTypeActivity. The test
 * filters the grid by rows of rcv_title, adds a stone found by a search, removes one in edit mode,
 * and then switches to products. Each step clicks a view and then waits for an adapter count,
 * because the lists fill from server replies. The positions checked later depend on the grid's
 * order after each change, so reordering steps changes which titles are expected.
 */
package com.melviria.plateset.company;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.mine.MainPlateActivity;
import com.melviria.plateset.ui.mine.MainTypeActivity;

import org.junit.Test;

/** The company's main stones and products (MainPlateActivity) and adding them (MainTypeActivity). */
public class MainPlateTest extends CompanyTestCase {

    /**
     * Reads tv_title of a grid row. row first waits until the adapter holds the position and its
     * holder is bound, so this works straight after the list changes.
     */
    private static String title(RecyclerView plates, int position) throws InterruptedException {
        return ((TextView) row(plates, position).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void mainStonesAreFilteredAddedWithoutDuplicatesAndDeleted() throws Exception {
        MainActivity main = mineTab(PHONE);
        assertEquals("产品分类", text(main, R.id.tv_my_favor));
        click(main, R.id.tv_my_favor);
        MainPlateActivity plates = follow(main, MainPlateActivity.class);
        RecyclerView cates = plates.findViewById(R.id.rcv_title);
        RecyclerView grid = plates.findViewById(R.id.rcv_content);
        // 全部, 大理石, 花岗岩, 石英石; the company's three marbles
        assertEquals("全部", ((TextView) row(cates, 0)).getText().toString());
        // Both the four rcv_title rows and the three grid items must be in before any click;
        // otherwise the first filter click could race the first load.
        waitFor(() -> cates.getAdapter().getItemCount() == 4 && grid.getAdapter().getItemCount() == 3);
        // Row 2 is 花岗岩, for which the company has nothing, so the grid empties. Row 0 then brings
        // the three marbles back.
        row(cates, 2).performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 0);
        row(cates, 0).performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 3);

        click(plates, R.id.tv_add_main);
        MainTypeActivity add = follow(plates, MainTypeActivity.class);
        RecyclerView stones = add.findViewById(R.id.rcv_stone);
        // Waits only for the stone list to load, so that tv_complete is tapped with nothing picked
        // and the 请选择产品 refusal is what appears.
        row(stones, 0);
        click(add, R.id.tv_complete);
        assertEquals("请选择产品", toast());
        EditText search = add.findViewById(R.id.et_search);
        search.setText("白");
        // The search is sent as the keyboard's search action rather than through a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 雅士白, 卡拉拉白, 芝麻白, 纯白石英石
        waitFor(() -> stones.getAdapter().getItemCount() == 4);
        // Row 0 is 雅士白, which the duplicate toast shows is already among the company's stones, so
        // nothing is added to rcv_selected.
        row(stones, 0).performClick();
        assertEquals("不可重复选择", toast());
        // Row 2 is 芝麻白. It becomes the single selected entry and later the fourth item of the
        // grid.
        row(stones, 2).performClick();
        RecyclerView selected = add.findViewById(R.id.rcv_selected);
        assertEquals(1, selected.getAdapter().getItemCount());
        click(add, R.id.tv_complete);
        waitFor(add::isFinishing);
        // The grid of the still-open MainPlateActivity grows to four once the add screen closes,
        // and the new stone is appended last.
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals("芝麻白", title(grid, 3));

        click(plates, R.id.tv_edit);
        assertEquals("完成", text(plates, R.id.tv_edit));
        // Edit mode shows iv_delete on the rows. Deleting row 0 leaves 卡拉拉白 first, so the first
        // marble is the one removed.
        View delete = row(grid, 0).findViewById(R.id.iv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals("卡拉拉白", title(grid, 0));
        // A second tap on tv_edit leaves edit mode and hides the delete icons again.
        click(plates, R.id.tv_edit);
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.iv_delete).getVisibility());

        // the products: one 地铺 product
        click(plates, R.id.r_btn_product_type);
        // The products tab keeps the same four rcv_title rows, while the grid holds only the one
        // product.
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("地铺规格板", title(grid, 0));
        assertEquals(4, cates.getAdapter().getItemCount());
    }
}
