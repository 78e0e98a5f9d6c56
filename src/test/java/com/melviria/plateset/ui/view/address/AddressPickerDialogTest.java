package com.melviria.plateset.ui.view.address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.model.bean.AddrProvinceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The address picker against the stand-in API server on a loopback port.
 */
public class AddressPickerDialogTest extends AppTestCase {

    /** The list on the given page of the picker, once that page is shown. */
    private static RecyclerView page(ViewPager2 pager, int index) {
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(index);
        return holder == null ? null : holder.itemView.findViewById(R.id.recycler_view);
    }

    private static void pickFirst(ViewPager2 pager, int index) throws Exception {
        waitFor(() -> page(pager, index) != null && page(pager, index).getAdapter().getItemCount() > 0);
        page(pager, index).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aProvinceLoadsItsCitiesAndACityItsCounties() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AddressPickerDialog dialog = AddressPickerDialog.newInstance(
                new ArrayList<>(Collections.singletonList(new AddrProvinceBean("350000", "福建省"))));
        List<String> picked = new ArrayList<>();
        dialog.setListener((province, city, county) -> picked.add(province.getName() + city.getName() + county.getName()));
        dialog.showDialog(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = dialog.getDialog().findViewById(R.id.view_pager);

        pickFirst(pager, 0);
        pickFirst(pager, 1);
        pickFirst(pager, 2);
        // the first city and county of data.json under 福建省
        assertEquals("[福建省厦门市思明区]", picked.toString());
    }
}
