/*
 * Walks the home screen's cases sub-tab: a type filters the case list, a city-change event resets
 * the filter, and the first case's detail leads to its materials, its company and a favourite.
 * Which filter is in force is read from the case id in the HomeCaseAdapter's first item.
 */
package com.melviria.plateset.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melviria.plateset.R;
import com.melviria.plateset.component.RxBus;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.login.LoginActivity;
import com.melviria.plateset.ui.mine.CircleDetailActivity;
import com.melviria.plateset.ui.mine.PlateDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The cases sub-tab and the case detail with its favourite (the owner's edit and delete: company.CaseTest).
 */
public class CasesTabTest extends HomeTestCase {

    /**
     * The cast assumes a HomeCaseAdapter, and getItem(0) needs at least one row.
     */
    private static String firstCase(RecyclerView list) {
        return ((com.melviria.plateset.ui.home.adapter.HomeCaseAdapter) list.getAdapter()).getItem(0).getCaseId();
    }

    @Test
    public void aTypeFiltersTheCasesAndTheDetailCollectsAndLeadsOn() throws Exception {
        MainActivity main = startApp();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // After tab 2 is selected, subTab idles the looper and finds the cases fragment among the
        // home tab's children.
        HomeCaseFragment cases = subTab(main, HomeCaseFragment.class);
        RecyclerView types = cases.getView().findViewById(R.id.rcv_cate);
        RecyclerView list = cases.getView().findViewById(R.id.rcv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1", firstCase(list));

        // Waits for four types, then taps the second, which makes case 2 the first row.
        tapRow(types, 4, 1);
        waitFor(() -> "2".equals(firstCase(list)));
        // a city change reloads the types and goes back to the first one
        RxBus.getInstance().postCode(30);
        // Case 1 returning after code 30 is posted shows that the type filter was reset.
        waitFor(() -> "1".equals(firstCase(list)));
        // Measured at 1080 pixels wide and laid out so that view holders exist for positions 0 and
        // 1; only the first type's name must then be selected.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        types.layout(0, 0, 1080, types.getMeasuredHeight());
        assertTrue(types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name).isSelected());
        assertFalse(types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name).isSelected());

        tapRow(list, 1, 0);
        CaseDetailActivity detail = follow(main, CaseDetailActivity.class);
        waitFor(() -> "五星酒店大堂雅士白铺贴".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString()));
        assertEquals("应用/大堂 ", ((TextView) detail.findViewById(R.id.tv_space)).getText().toString());
        // The menu icon stays gone on this case's detail for this user.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_menu).getVisibility());
        RecyclerView materials = detail.findViewById(R.id.rcv_content);
        // The materials list needs two rows: the first opens a plate detail, the second a goods
        // detail.
        tapRow(materials, 2, 0);
        assertEquals(PlateDetailActivity.class.getName(), started(detail).getComponent().getClassName());
        tapRow(materials, 2, 1);
        assertEquals(CircleDetailActivity.class.getName(), started(detail).getComponent().getClassName());
        detail.findViewById(R.id.layout_company_info).performClick();
        assertEquals("1", started(detail).getStringExtra("company_id"));

        View favor = detail.findViewById(R.id.tv_favor);
        // A favourite without login starts LoginActivity. After logIn the same view turns selected
        // and the success toast shows.
        favor.performClick();
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());
        logIn(PHONE, PASSWORD);
        favor.performClick();
        waitFor(favor::isSelected);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }
}
