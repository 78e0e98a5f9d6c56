/*
 * Opens AddressPickerDialog over a bare AppCompatActivity with given provinces, then steps through
 * its ViewPager2 pages of provinces, cities and counties by tapping rows. Cities and counties
 * arrive after a pick, so each pick first waits for its page and rows to exist. The first test
 * reads the listener's joined names; the second checks that picking another province drops the
 * city tab.
 */
package com.melviria.plateset.ui.view.address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.model.bean.AddrProvinceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The address picker against the stand-in API server on a loopback port.
 */
public class AddressPickerDialogTest extends AppTestCase {

    /** The list on the given page of the picker, once that page is shown. */
    private static RecyclerView page(ViewPager2 pager, int index) {
        // The pager's only child is its inner RecyclerView, and each page is the view holder at
        // that position, null until the page is bound.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(index);
        return holder == null ? null : holder.itemView.findViewById(R.id.recycler_view);
    }

    private static void pick(ViewPager2 pager, int index, int row) throws Exception {
        // Waits until the page is bound and its list holds more than row items; row 0 needs at
        // least one.
        waitFor(() -> page(pager, index) != null && page(pager, index).getAdapter().getItemCount() > row);
        page(pager, index).findViewHolderForAdapterPosition(row).itemView.performClick();
        // Running the main looper lets the work the click posts finish before the next pick.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AddressPickerDialog show(AddrProvinceBean... provinces) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // newInstance takes an ArrayList, hence the copy of the varargs.
        AddressPickerDialog dialog = AddressPickerDialog.newInstance(new ArrayList<>(Arrays.asList(provinces)));
        dialog.showDialog(activity.getSupportFragmentManager());
        // Idling runs the fragment transaction, so getDialog below returns the shown dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void aProvinceLoadsItsCitiesAndACityItsCounties() throws Exception {
        AddressPickerDialog dialog = show(new AddrProvinceBean("350000", "福建省"));
        List<String> picked = new ArrayList<>();
        // Each callback adds one joined string, so a single complete pick gives a one-element
        // list.
        dialog.setListener((province, city, county) -> picked.add(province.getName() + city.getName() + county.getName()));
        ViewPager2 pager = dialog.getDialog().findViewById(R.id.view_pager);

        pick(pager, 0, 0);
        pick(pager, 1, 0);
        pick(pager, 2, 0);
        // the first city and county of data.json under 福建省
        assertEquals("[福建省厦门市思明区]", picked.toString());
    }

    @Test
    public void pickingAnotherProvinceAfterACityOfTheSameNameLeavesTwoTabs() throws Exception {
        AddressPickerDialog dialog = show(new AddrProvinceBean("110000", "北京市"), new AddrProvinceBean("350000", "福建省"));
        ViewPager2 pager = dialog.getDialog().findViewById(R.id.view_pager);
        pick(pager, 0, 0);
        pick(pager, 1, 0);
        // Back to the province page without animation, then row 1 picks 福建省 after a city of 北京市
        // was chosen; the tabs must fall back to the new province and 请选择.
        pager.setCurrentItem(0, false);
        pick(pager, 0, 1);
        TabLayout tabs = dialog.getDialog().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("福建省", tabs.getTabAt(0).getText().toString());
        assertEquals("请选择", tabs.getTabAt(1).getText().toString());
    }
}
