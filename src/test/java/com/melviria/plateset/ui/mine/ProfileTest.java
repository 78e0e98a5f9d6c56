/*
 * Tests the personal profile screen and its editors, and provides helpers that the other
 * mine-screen tests share: text reads a TextView, row clicks a list row once it is bound, and
 * pickImage answers a pending system picker with a generated PNG. openProfile reaches
 * SetInfoActivity through the settings and waits for the nickname. edit drives the single-field
 * editors, which share the et_name field and the tv_save button. The tests check that saved values
 * come back into the profile and the preferences, that editors refuse empty input or no choice,
 * that denied permissions keep the picker closed, and that an address can be added, edited from
 * the map and deleted.
 */
package com.melviria.plateset.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.view.address.AddressPickerDialog;
import com.melviria.plateset.util.PrefsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The personal profile: avatar, nickname, sex, role, company, job and the address.
 */
public class ProfileTest extends AppTestCase {

    /** Starts the app logged in as the personal demo user and opens the profile from the settings. */
    private SetInfoActivity openProfile() throws InterruptedException {
        logIn(MineTabTest.PERSONAL_PHONE, PASSWORD);
        MainActivity main = startApp();
        MineTabTest.openMine(main, "设计师小林").getView().findViewById(R.id.iv_settings).performClick();
        SettingsActivity settings = follow(main, SettingsActivity.class);
        settings.findViewById(R.id.layout_info).performClick();
        SetInfoActivity info = follow(settings, SetInfoActivity.class);
        // The nickname is the sign that the profile reply has filled the screen.
        waitFor(() -> "设计师小林".equals(text(info, R.id.tv_nickname)));
        return info;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void row(RecyclerView list, int position) throws InterruptedException {
        // Rows bind asynchronously, so the click goes to the row's itemView only once a holder
        // exists at that position.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Answers the system picker the screen opened with a small image file. */
    static void pickImage(Activity screen, int colour) throws Exception {
        // The file is named by colour, so pictures of different colours, as the feedback test
        // picks them, land in separate files.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + colour + ".png");
        // A 40 by 30 bitmap is filled with the colour and written as PNG at quality 100, which
        // gives the screen a real decodable file.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen must already have started an activity for result; otherwise pick is null and
        // reading its intent throws.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Answers that request with RESULT_OK and the file's URI as data, the way a picker returns
        // the chosen file.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** Types the value into the editor the row opened and saves it. */
    private <T extends Activity> void edit(SetInfoActivity info, int row, Class<T> editor, String value) throws InterruptedException {
        info.findViewById(row).performClick();
        T screen = follow(info, editor);
        ((EditText) screen.findViewById(R.id.et_name)).setText(value);
        screen.findViewById(R.id.tv_save).performClick();
        // The editor finishes when it saves, and waiting for that makes sure the success toast is
        // there before it is read.
        waitFor(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProfileShowsTheUserAndEachSavedFieldComesBack() throws Exception {
        SetInfoActivity info = openProfile();
        assertEquals("女", text(info, R.id.tv_sex));
        assertEquals("设计师", text(info, R.id.tv_role));
        assertEquals("设计师", text(info, R.id.tv_job));
        assertEquals("未绑定", text(info, R.id.tv_wechat));
        info.findViewById(R.id.layout_tel).performClick();
        // The phone screen shows the bound number after a fixed prefix.
        assertEquals("当前绑定号码" + MineTabTest.PERSONAL_PHONE, text(follow(info, SetTelActivity.class), R.id.tv_bind_tel));

        edit(info, R.id.layout_nickname, SetNicknameActivity.class, "小林");
        waitFor(() -> "小林".equals(text(info, R.id.tv_nickname)));
        // Besides the profile row, the new nickname is stored in the user-info preferences.
        assertEquals("小林", PrefsUtils.getString2("file_user_info", "user_info_nickname"));
        edit(info, R.id.layout_company, SetCompanyActivity.class, "林氏设计");
        waitFor(() -> "林氏设计".equals(text(info, R.id.tv_company)));
        edit(info, R.id.layout_job, SetJobActivity.class, "主案设计师");
        waitFor(() -> "主案设计师".equals(text(info, R.id.tv_job)));

        info.findViewById(R.id.layout_sex).performClick();
        SetSexActivity sex = follow(info, SetSexActivity.class);
        // Picking male and saving returns the male label to the profile's sex row.
        sex.findViewById(R.id.r_btn_male).performClick();
        sex.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "男".equals(text(info, R.id.tv_sex)));

        info.findViewById(R.id.layout_role).performClick();
        SetRoleActivity role = follow(info, SetRoleActivity.class);
        // Row 3 of the role list is the role that the profile is expected to show afterwards.
        row(role.findViewById(R.id.rcv_content), 3);
        role.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "业主".equals(text(info, R.id.tv_role)));

        // the avatar: picked, cropped, uploaded, then saved as the user's head image
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The old URL is read first so that the wait below can detect the URL of the new upload.
        String before = PrefsUtils.getString2("file_user_info", "user_info_header_url");
        info.findViewById(R.id.layout_header).performClick();
        // settle lets the permission check and the picker start run before pickImage looks for the
        // pending request.
        settle();
        pickImage(info, Color.RED);
        waitFor(() -> !before.equals(PrefsUtils.getString2("file_user_info", "user_info_header_url")));
        // The stored head image URL points into the test server's upload path, which shows the
        // cropped file was uploaded before the profile was saved.
        assertTrue(PrefsUtils.getString2("file_user_info", "user_info_header_url").startsWith(server.url() + "upload/"));
    }

    @Test
    public void theEditorsRefuseAnEmptyValueOrNoChoiceAndTheAvatarNeedsThePermissions() throws Exception {
        SetInfoActivity info = openProfile();
        int[] rows = {R.id.layout_nickname, R.id.layout_company, R.id.layout_job};
        String[] refusals = {"昵称不能为空", "企业名称不能为空", "职位不能为空"};
        for (int i = 0; i < rows.length; i++) {
            info.findViewById(rows[i]).performClick();
            Intent next = shadowOf(info).getNextStartedActivity();
            // The editor class is taken from the started intent, so one loop serves all three
            // editors; open starts it with that same intent.
            Activity editor = open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            ((EditText) editor.findViewById(R.id.et_name)).setText("");
            // With an emptied field, saving must show that editor's own refusal, and the editor
            // must stay open.
            editor.findViewById(R.id.tv_save).performClick();
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            assertFalse(editor.isFinishing());
        }

        // a user with no sex and no role set yet
        SetSexActivity.launchSexEditor(info, 0);
        SetSexActivity sex = follow(info, SetSexActivity.class);
        // Saving with no choice made is refused.
        sex.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        SetRoleActivity.launchRoleSelector(info, null);
        SetRoleActivity role = follow(info, SetRoleActivity.class);
        // Waiting for the five role rows means the refusal comes from the missing choice and not
        // from a list that has not loaded yet.
        waitFor(() -> ((RecyclerView) role.findViewById(R.id.rcv_content)).getAdapter().getItemCount() == 5);
        role.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择角色", ShadowToast.getTextOfLatestToast());
        assertFalse(sex.isFinishing() || role.isFinishing());

        // no camera and storage: no avatar picker
        info.findViewById(R.id.layout_header).performClick();
        // This test grants no permissions, so tapping the avatar row asks for them; settle lets
        // the request happen before it is read.
        settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        // Both requested permissions are answered as denied.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitFor(() -> "您将无法设置头像~".equals(ShadowToast.getTextOfLatestToast()));
        // Drains every intent started for result and checks that none of them is a GET_CONTENT
        // picker.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(info).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(Intent.ACTION_GET_CONTENT, next.intent.getAction());
        }
    }

    /** The list on the given page of the open address picker, once that page shows rows. */
    private static RecyclerView pickerPage(Activity screen, int index) {
        // Looks for the address picker dialog among the activity's fragments and skips one that is
        // not showing yet; screen must be an AddressEditMineActivity.
        for (Fragment fragment : ((AddressEditMineActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddressPickerDialog && ((AddressPickerDialog) fragment).getDialog() != null) {
                ViewPager2 pager = ((AddressPickerDialog) fragment).getDialog().findViewById(R.id.view_pager);
                // ViewPager2 keeps its pages in an internal RecyclerView, its child 0, and the
                // page at index holds the list for that level.
                RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(index);
                RecyclerView list = page == null ? null : page.itemView.findViewById(R.id.recycler_view);
                // The list is returned only once its first row is bound, so a non-null result in
                // waitFor means that level's data has arrived.
                return list != null && list.findViewHolderForAdapterPosition(0) != null ? list : null;
            }
        }
        return null;
    }

    @Test
    public void theAddressIsPickedFromTheListOrTheMapThenSavedAndDeleted() throws Exception {
        SetInfoActivity info = openProfile();
        info.findViewById(R.id.layout_address).performClick();
        AddressEditMineActivity add = follow(info, AddressEditMineActivity.class);
        assertEquals("添加地址", text(add, R.id.title));
        // A new address has nothing to delete, so the delete button is hidden.
        assertEquals(View.GONE, add.findViewById(R.id.tv_delete).getVisibility());
        add.findViewById(R.id.tv_save).performClick();
        // Saving without a province and city is refused before the detail is checked.
        assertEquals("请选择省市", ShadowToast.getTextOfLatestToast());

        // province, then city, from the server's list
        add.findViewById(R.id.layout_city).performClick();
        waitFor(() -> pickerPage(add, 0) != null);
        // Row 0 on the first page picks the province, after which the picker fills page 1, where
        // row 1 picks the city.
        pickerPage(add, 0).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> pickerPage(add, 1) != null);
        pickerPage(add, 1).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> "福建省泉州市".equals(text(add, R.id.tv_city)));
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_address_detail)).setText("水头镇1号");
        add.findViewById(R.id.tv_save).performClick();
        waitFor(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The profile row shows the province and city joined with the typed detail.
        waitFor(() -> "福建省泉州市水头镇1号".equals(text(info, R.id.tv_address)));

        // editing it: a place picked on the map fills the province, city and street
        info.findViewById(R.id.layout_address).performClick();
        AddressEditMineActivity edit = follow(info, AddressEditMineActivity.class);
        assertEquals("编辑地址", text(edit, R.id.title));
        // Editing fills in the saved detail.
        assertEquals("水头镇1号", text(edit, R.id.et_address_detail));
        PoiInfo place = new PoiInfo();
        place.name = "德胜门";
        place.address = "北京市西城区德胜门";
        place.location = new LatLng(39.9650, 116.4010);
        // setKnownPlaces is a static setting that seeds one place for the map screen's results. It
        // is set back to null once the row is picked, so later code starts without it.
        GeoCoder.setKnownPlaces(Collections.singletonList(place));
        edit.findViewById(R.id.iv_locate).performClick();
        MapPlaceChooseActivity map = follow(edit, MapPlaceChooseActivity.class);
        // Tapping a place row closes the map screen and fills the editor's city and detail fields.
        row(map.findViewById(R.id.poi_list), 1);
        GeoCoder.setKnownPlaces(null);
        assertTrue(map.isFinishing());
        waitFor(() -> !"福建省泉州市".equals(text(edit, R.id.tv_city)));
        // The expected profile text is the city field with its spaces removed, followed by the
        // detail.
        String picked = text(edit, R.id.tv_city).replace(" ", "") + text(edit, R.id.et_address_detail);
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(() -> picked.equals(text(info, R.id.tv_address)));

        info.findViewById(R.id.layout_address).performClick();
        AddressEditMineActivity delete = follow(info, AddressEditMineActivity.class);
        delete.findViewById(R.id.tv_delete).performClick();
        waitFor(delete::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // once the profile has reloaded, the row opens the editor without an address again
        waitFor(() -> {
            info.findViewById(R.id.layout_address).performClick();
            return !shadowOf(info).getNextStartedActivity().hasExtra("address");
        });
    }
}
