/*
 * Checks how the home screen's city label, the saved location and the recommended companies follow
 * a location fix and the city picker. The fix is read from plateset.location system properties set
 * before the app starts, with the needed permissions granted. The test answers the location
 * prompt, then picks cities in the picker dialog, waiting each time for the recommended list to
 * reload. The properties are cleared after each test.
 */
package com.melviria.plateset.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.ui.HomeFragment;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.home.adapter.BusinessHomeAdapter;
import com.melviria.plateset.ui.view.dialog.PermissionApplyDialog;
import com.melviria.plateset.util.PrefsUtils;
import com.zaaach.citypicker.CityPickerDialogFragment;

import org.junit.After;
import org.junit.Test;

/**
 * The city: one location fix after the location prompt, and the city picker; the recommended
 * companies follow the city.
 */
public class CityTest extends HomeTestCase {

    @After
    public void forgetTheFix() {
        // Runs even when the test fails, so no later test in the same JVM sees a fix.
        System.clearProperty("plateset.location.lat");
        System.clearProperty("plateset.location.lng");
        System.clearProperty("plateset.location.province");
        System.clearProperty("plateset.location.city");
    }

    /** Opens the picker from the city label and taps the city of that name, under its heading. */
    private static void pickCity(MainActivity main, String heading, String name) throws InterruptedException {
        // Opens the picker and waits for its fragment under the CityPicker tag, then settles so
        // its list is built.
        main.findViewById(R.id.tv_city).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("CityPicker") != null);
        settle();
        ListView list = (ListView) ((CityPickerDialogFragment) main.getSupportFragmentManager().findFragmentByTag("CityPicker")).getView();
        // Rows that are not enabled are treated as headings. under records whether the last
        // heading seen is the one asked for, so a name that appears in several sections is tapped
        // only under that heading.
        boolean under = false;
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is built by the adapter with no recycled view, only to read its text.
            String text = ((TextView) list.getAdapter().getView(i, null, list)).getText().toString();
            if (!list.getAdapter().isEnabled(i)) {
                under = text.equals(heading);
            } else if (under && text.equals(name)) {
                // Fires the list's item listener at that position with a null view, then stops at
                // the first match.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Reached when no enabled row with that name follows the heading.
        throw new AssertionError(name + " under " + heading);
    }

    @Test
    public void aLocationFixAndThePickerSetTheCityAndTheTabsReload() throws Exception {
        // Location and phone-state permissions are granted before the app starts, so the flow
        // after the prompt runs with them held.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        System.setProperty("plateset.location.lat", "24.48");
        System.setProperty("plateset.location.lng", "118.09");
        System.setProperty("plateset.location.province", "福建省");
        System.setProperty("plateset.location.city", "厦门市");
        MainActivity main = startApp();
        TextView city = main.findViewById(R.id.tv_city);
        // Before the prompt is answered the label shows 全国 and the recommended list holds five
        // companies.
        assertEquals("全国", city.getText().toString());
        RecyclerView companies = subTab(main, RecommendFragment.class).getView().findViewById(R.id.rcv_business);
        waitFor(() -> companies.getAdapter().getItemCount() == 5);

        HomeFragment home = homeTab(main);
        // The prompt is searched for among the home tab's child fragments. If none is attached,
        // prompt stays null and the tap below throws a NullPointerException.
        PermissionApplyDialog prompt = null;
        for (androidx.fragment.app.Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof PermissionApplyDialog) prompt = (PermissionApplyDialog) f;
        }
        // Applying leads to one fix. The label becomes the fixed city, the latitude is saved under
        // file_location, is_dont_ask is set in file_common, and the list narrows to one company.
        prompt.getDialog().findViewById(R.id.tv_apply).performClick();
        waitFor(() -> "厦门市".equals(city.getText().toString()));
        assertEquals("24.48", PrefsUtils.getString2("file_location", "location_lat"));
        assertTrue(PrefsUtils.getBooleanWithDefault("file_common", "is_dont_ask", false));
        waitFor(() -> companies.getAdapter().getItemCount() == 1);

        // 华隆 is the one company in 泉州市
        pickCity(main, "热门城市", "泉州市");
        // The pick saves the city's province under file_city, and the list reloads to company 2
        // alone.
        assertEquals("泉州市", city.getText().toString());
        assertEquals("福建省", PrefsUtils.getString2("file_city", "city_province"));
        waitFor(() -> companies.getAdapter().getItemCount() == 1
                && ((BusinessHomeAdapter) companies.getAdapter()).getItem(0).getCompanyId().equals("2"));

        // the recent cities: 全国, then the last two chosen
        pickCity(main, "定位城市", "厦门市");
        // Picking the located city turns the single recommended company back to company 1.
        waitFor(() -> companies.getAdapter().getItemCount() == 1
                && ((BusinessHomeAdapter) companies.getAdapter()).getItem(0).getCompanyId().equals("1"));
        // Picking 全国 from recent visits saves an empty city and restores all five companies; 泉州市
        // is still listed there from the earlier pick.
        pickCity(main, "最近访问", "全国");
        assertEquals("全国", city.getText().toString());
        assertEquals("", PrefsUtils.getString2("file_city", "city_city"));
        waitFor(() -> companies.getAdapter().getItemCount() == 5);
        pickCity(main, "最近访问", "泉州市");
        assertEquals("泉州市", city.getText().toString());
    }
}
