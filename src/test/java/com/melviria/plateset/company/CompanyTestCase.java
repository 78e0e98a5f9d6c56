package com.melviria.plateset.company;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.MineFragment;
import com.melviria.plateset.ui.mine.adapter.ImageGridAdapter;
import com.melviria.plateset.ui.view.address.AddressPickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;

/** The company screens' tests: the mine tab of a logged-in user, rows, typing and picked images. */
abstract class CompanyTestCase extends AppTestCase {

    /** The second user of data.json, who has no company yet. */
    static final String PERSONAL_PHONE = "13800000002";

    /** A place the map's reverse lookups find near its starting centre (Beijing). */
    static void knowPlaceNearTheMapCentre() {
        PoiInfo place = new PoiInfo();
        place.name = "北土城";
        place.address = "北京市朝阳区北土城";
        place.location = new LatLng(39.9640, 116.4010);
        GeoCoder.setKnownPlaces(Collections.singletonList(place));
    }

    @After
    public void forgetPlaces() {
        GeoCoder.setKnownPlaces(null);
    }

    /** Picks the first province and its first city in the address picker the screen shows. */
    static void pickFirstCity(FragmentActivity screen) throws InterruptedException {
        waitFor(() -> picker(screen) != null);
        ViewPager2 pages = picker(screen).getDialog().findViewById(R.id.view_pager);
        for (int level = 0; level < 2; level++) {
            final int page = level;
            waitFor(() -> pages.getCurrentItem() == page);
            RecyclerView.ViewHolder holder = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(page);
            row(holder.itemView.findViewById(R.id.recycler_view), 0).performClick();
            settle();
        }
    }

    private static AddressPickerDialog picker(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddressPickerDialog) return (AddressPickerDialog) fragment;
        }
        return null;
    }

    /** The app started with the user logged in, on the mine tab once the user centre is loaded. */
    MainActivity mineTab(String phone) throws InterruptedException {
        logIn(phone, PASSWORD);
        MainActivity main = startApp();
        main.findViewById(R.id.r_btn_mine).performClick();
        waitFor(() -> {
            MineFragment mine = (MineFragment) main.getSupportFragmentManager()
                    .findFragmentByTag(MineFragment.class.getSimpleName());
            return mine != null && mine.getView() != null
                    && ((TextView) mine.getView().findViewById(R.id.tv_name)).getText().length() > 0;
        });
        return main;
    }

    /** The row at the position, once the list has it. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a view of the row at the position as shown now ("" when not shown). */
    static String shown(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    static void click(Activity screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        settle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the toast, then forgets it so that the same text can be awaited again. */
    static void toastIs(String expected) throws InterruptedException {
        waitFor(() -> expected.equals(toast()));
        ShadowToast.reset();
    }

    /** Answers the system picker the screen opened (through the picture selector) with a new image. */
    static void pickImage(Activity screen) throws Exception {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertTrue(String.valueOf(request), Intent.ACTION_GET_CONTENT.equals(request.getAction()));
        File file = File.createTempFile("picked", ".png", App.getInstance().getCacheDir());
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** Taps the add cell first in the screen's image grid and answers the picker with a new image. */
    static void addImage(Activity screen) throws Exception {
        row(screen.findViewById(R.id.rcv_img), 0).findViewById(R.id.iv_add).performClick();
        settle();
        pickImage(screen);
    }

    /** Restarts the server with the first entry of {@code table} holding no images under {@code key}. */
    void serveFirstWithoutImages(String table, String key) throws IOException {
        JsonObject data = startingData();
        data.getAsJsonArray(table).get(0).getAsJsonObject().add(key, new JsonArray());
        restartServer(data);
    }

    /** Waits for the screen's image grid to hold {@code count} uploaded images. */
    static void waitForImages(Activity screen, int count) throws InterruptedException {
        waitFor(() -> ((ImageGridAdapter) ((RecyclerView) screen.findViewById(R.id.rcv_img)).getAdapter()).images.size() == count);
    }

    /** Lets the picture selector's permissions through. */
    static void grantPhotoPermissions() {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
