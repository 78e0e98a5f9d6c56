/*
 * Exercises the company's settings screen, opened from the mine tab as the demo account, together
 * with the screens it starts. companyInfo waits until the company name has loaded, and each test
 * reads the settings screen again after a change to confirm it. The tests cover image grids and
 * their review status, the company code card, contacts, addresses (including a map pick), the
 * single-field editors, the business scope, and the refusals of empty fields.
 */
package com.melviria.plateset.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.home.BusinessDetailActivity;
import com.melviria.plateset.ui.mine.AddressEditActivity;
import com.melviria.plateset.ui.mine.BusCodeActivity;
import com.melviria.plateset.ui.mine.BusContactActivity;
import com.melviria.plateset.ui.mine.BusIntroActivity;
import com.melviria.plateset.ui.mine.BusScopeActivity;
import com.melviria.plateset.ui.mine.BusTelActivity;
import com.melviria.plateset.ui.mine.BusWebActivity;
import com.melviria.plateset.ui.mine.ContactEditActivity;
import com.melviria.plateset.ui.mine.MapPlaceChooseActivity;
import com.melviria.plateset.ui.mine.MyAddressActivity;
import com.melviria.plateset.ui.mine.SetBusInfoActivity;
import com.melviria.plateset.util.ImageSaveUtils;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The company's own settings (SetBusInfoActivity and the screens it opens). */
public class CompanyInfoTest extends CompanyTestCase {

    /**
     * Waits for the loaded company name, so later reads of the screen see server data, not empty
     * views.
     */
    private SetBusInfoActivity companyInfo() throws InterruptedException {
        MainActivity main = mineTab(PHONE);
        click(main, R.id.tv_bus_info);
        SetBusInfoActivity info = follow(main, SetBusInfoActivity.class);
        waitFor(() -> text(info, R.id.tv_name).equals("厦门鑫石石业有限公司"));
        return info;
    }

    /** Taps the grid's add tile and picks an image for it. */
    private static void addImage(SetBusInfoActivity info, int grid) throws Exception {
        // The add tile is the grid's last item, so the tap goes to the last row.
        RecyclerView images = info.findViewById(grid);
        row(images, images.getAdapter().getItemCount() - 1).findViewById(R.id.iv_add).performClick();
        // Lets the tap's chooser appear before an image is picked for it.
        settle();
        pickImage(info);
    }

    @Test
    public void theLogoCoverLicenceAndBrandImagesAreUploadedAndSaved() throws Exception {
        // Granted first so that each pick goes straight to the image.
        grantPhotoPermissions();
        SetBusInfoActivity info = companyInfo();
        assertEquals("认证通过", text(info, R.id.tv_license_auth));
        // The logo is changed by a tap on its row, not through a grid.
        click(info, R.id.layout_logo);
        pickImage(info);
        toastIs("修改成功");
        addImage(info, R.id.rcv_cover);
        toastIs("修改成功");
        addImage(info, R.id.rcv_licence);
        // Licence and brand uploads answer "上传成功" where the logo and cover answer "修改成功".
        toastIs("上传成功");
        // new certificates wait for review again
        waitFor(() -> text(info, R.id.tv_license_auth).equals("未认证"));
        addImage(info, R.id.rcv_brand);
        toastIs("上传成功");
        waitFor(() -> text(info, R.id.tv_brand_auth).equals("未认证"));
        // the first cover is deleted again
        row(info.findViewById(R.id.rcv_cover), 0).findViewById(R.id.iv_delete).performClick();
        toastIs("修改成功");

        // A fresh settings screen shows what the server stored, not what the first screen kept
        // locally.
        SetBusInfoActivity again = open(SetBusInfoActivity.class);
        // Waiting on the brand grid ensures the fresh screen's reply has arrived before the grids
        // are counted.
        waitFor(() -> ((RecyclerView) again.findViewById(R.id.rcv_brand)).getAdapter().getItemCount() == 2);
        // two covers of data.json, one added, one deleted; each grid has its add tile
        assertEquals(3, ((RecyclerView) again.findViewById(R.id.rcv_cover)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.rcv_licence)).getAdapter().getItemCount());
    }

    @Test
    @Config(shadows = ShadowMediaInsert.class)
    public void theCompanyCodeCardIsSavedAndShared() throws Exception {
        SetBusInfoActivity info = companyInfo();
        click(info, R.id.layout_code);
        BusCodeActivity code = follow(info, BusCodeActivity.class);
        assertEquals("厦门鑫石石业有限公司", text(code, R.id.tv_name));
        // Saving writes exactly one image into the app's image directory.
        click(code, R.id.tv_save);
        assertEquals("图片已保存", toast());
        File[] saved = ImageSaveUtils.getImageDir(code).listFiles();
        assertEquals(1, saved.length);
        // Sharing sends the card image as a stream in an ACTION_SEND intent.
        click(code, R.id.tv_share);
        Intent share = shadowOf(code).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void contactsAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        SetBusInfoActivity info = companyInfo();
        assertEquals("王经理", text(info, R.id.tv_contact_name));
        click(info, R.id.layout_contact);
        BusContactActivity contacts = follow(info, BusContactActivity.class);
        RecyclerView list = contacts.findViewById(R.id.rcv_content);
        row(list, 0);
        click(contacts, R.id.tv_add);
        ContactEditActivity add = follow(contacts, ContactEditActivity.class);
        // The contact editor refuses in the order name, then phone.
        click(add, R.id.tv_save);
        assertEquals("联系人不能为空", toast());
        type(add, R.id.et_name, "李会计");
        click(add, R.id.tv_save);
        assertEquals("联系人手机号不能为空", toast());
        type(add, R.id.et_tel, "13900002222");
        // Marks the new contact as the default before saving.
        click(add, R.id.tv_def);
        click(add, R.id.tv_save);
        toastIs("保存成功");
        waitFor(add::isFinishing);
        // the new default contact shows on the company info, and the list (its own reply) has both
        waitFor(() -> text(info, R.id.tv_contact_name).equals("李会计") && list.getAdapter().getItemCount() == 2);
        // The default mark moves from the stored contact in row 0 to the new one in row 1.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_def).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_def).getVisibility());

        row(list, 1).performClick();
        ContactEditActivity edit = follow(contacts, ContactEditActivity.class);
        // The editor opens filled with the chosen contact.
        assertEquals("13900002222", text(edit, R.id.et_tel));
        type(edit, R.id.et_name, "李主管");
        click(edit, R.id.tv_save);
        toastIs("保存成功");
        // The renamed contact is still the default, so the settings screen shows the new name.
        waitFor(() -> text(info, R.id.tv_contact_name).equals("李主管"));

        row(list, 1).performClick();
        ContactEditActivity delete = follow(contacts, ContactEditActivity.class);
        click(delete, R.id.tv_delete);
        toastIs("删除成功");
        // Deleting the new default leaves one contact in the list.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // the remaining contact is the default again
        waitFor(() -> text(info, R.id.tv_contact_name).equals("王经理"));
    }

    @Test
    public void addressesAreAddedEditedOnTheMapMadeDefaultAndDeleted() throws Exception {
        SetBusInfoActivity info = companyInfo();
        assertEquals("福建省厦门市思明区石材城8号", text(info, R.id.tv_address));
        click(info, R.id.layout_address);
        MyAddressActivity addresses = follow(info, MyAddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.rcv_content);
        row(list, 0);
        click(addresses, R.id.tv_add);
        AddressEditActivity add = follow(addresses, AddressEditActivity.class);
        // The address editor refuses in the order province and city, then detail.
        click(add, R.id.tv_save);
        assertEquals("请选择省市", toast());
        click(add, R.id.layout_city);
        // The first city pick gives "福建省厦门市".
        pickFirstCity(add);
        assertEquals("福建省厦门市", text(add, R.id.tv_city));
        click(add, R.id.tv_save);
        assertEquals("详细地址不能为空", toast());
        type(add, R.id.et_address_detail, "湖里区仓库2号");
        click(add, R.id.tv_def);
        click(add, R.id.tv_save);
        toastIs("保存成功");
        waitFor(add::isFinishing);
        // The settings screen shows the default address as city followed by detail: "福建省厦门市" plus
        // "湖里区仓库2号".
        waitFor(() -> text(info, R.id.tv_address).equals("福建省厦门市湖里区仓库2号"));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tv_def).getVisibility());

        // a place near the map's centre moves the new address to Beijing
        knowPlaceNearTheMapCentre();
        row(list, 1).performClick();
        AddressEditActivity edit = follow(addresses, AddressEditActivity.class);
        click(edit, R.id.iv_locate);
        MapPlaceChooseActivity map = follow(edit, MapPlaceChooseActivity.class);
        // Picking the second place in the map's list fills the editor's city with Beijing.
        row(map.findViewById(R.id.poi_list), 1).performClick();
        waitFor(() -> text(edit, R.id.tv_city).equals("北京市 北京市"));
        click(edit, R.id.tv_save);
        toastIs("保存成功");
        // The new default address, now in Beijing, replaces the one on the settings screen.
        waitFor(() -> text(info, R.id.tv_address).equals("北京市北京市北京市北京市"));

        row(list, 1).performClick();
        AddressEditActivity delete = follow(addresses, AddressEditActivity.class);
        click(delete, R.id.tv_delete);
        toastIs("删除成功");
        // Once the new address is deleted, the stored one is the only address left and shows
        // again.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        waitFor(() -> text(info, R.id.tv_address).equals("福建省厦门市思明区石材城8号"));
    }

    @Test
    public void landlineWebsiteIntroAndScopeAreSavedAndThePreviewOpensTheCompanyPage() throws Exception {
        SetBusInfoActivity info = companyInfo();
        click(info, R.id.layout_tel);
        BusTelActivity tel = follow(info, BusTelActivity.class);
        // The landline editor opens with the stored number.
        assertEquals("0592-5551234", text(tel, R.id.et_tel));
        type(tel, R.id.et_tel, "0592-5550000");
        click(tel, R.id.tv_save);
        toastIs("修改成功");
        waitFor(() -> text(info, R.id.tv_tel).equals("0592-5550000"));
        // Each single-field editor closes itself after a successful save.
        assertTrue(tel.isFinishing());

        click(info, R.id.layout_web);
        BusWebActivity web = follow(info, BusWebActivity.class);
        type(web, R.id.et_web_url, "http://xinshi.example/new");
        click(web, R.id.tv_save);
        toastIs("修改成功");
        waitFor(() -> text(info, R.id.tv_web).equals("http://xinshi.example/new"));
        assertTrue(web.isFinishing());

        click(info, R.id.layout_intro);
        BusIntroActivity intro = follow(info, BusIntroActivity.class);
        type(intro, R.id.et_intro, "大理石与花岗岩");
        click(intro, R.id.tv_save);
        toastIs("修改成功");
        waitFor(() -> text(info, R.id.tv_intro).equals("大理石与花岗岩"));
        assertTrue(intro.isFinishing());

        // The scope lists the stored choices, joined with commas.
        assertEquals("大理石荒料,大理石大板", text(info, R.id.tv_scope));
        click(info, R.id.layout_scope);
        BusScopeActivity scope = follow(info, BusScopeActivity.class);
        // Tapping the second category adds it, and the scope is shown in category order, not in
        // tap order.
        row(scope.findViewById(R.id.rcv_content), 1).performClick();
        click(scope, R.id.tv_save);
        toastIs("保存成功");
        waitFor(() -> text(info, R.id.tv_scope).equals("大理石荒料,花岗岩荒料,大理石大板"));
        assertTrue(scope.isFinishing());

        click(info, R.id.tv_preview);
        // The preview opens the public company page, which loads the same name.
        BusinessDetailActivity page = follow(info, BusinessDetailActivity.class);
        waitFor(() -> text(page, R.id.tv_name).equals("厦门鑫石石业有限公司"));
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        SetBusInfoActivity info = companyInfo();
        click(info, R.id.layout_tel);
        BusTelActivity tel = follow(info, BusTelActivity.class);
        // Each editor is cleared to empty text before saving, so every field shows its own
        // refusal.
        type(tel, R.id.et_tel, "");
        click(tel, R.id.tv_save);
        assertEquals("电话不能为空", toast());
        click(info, R.id.layout_web);
        BusWebActivity web = follow(info, BusWebActivity.class);
        type(web, R.id.et_web_url, "");
        click(web, R.id.tv_save);
        assertEquals("网址不能为空", toast());
        click(info, R.id.layout_intro);
        BusIntroActivity intro = follow(info, BusIntroActivity.class);
        type(intro, R.id.et_intro, "");
        click(intro, R.id.tv_save);
        assertEquals("简介不能为空", toast());
        click(info, R.id.layout_scope);
        BusScopeActivity scope = follow(info, BusScopeActivity.class);
        RecyclerView cates = scope.findViewById(R.id.rcv_content);
        // Rows 0 and 2 hold the two scopes already chosen, so tapping them leaves none chosen.
        row(cates, 0).performClick();
        row(cates, 2).performClick();
        click(scope, R.id.tv_save);
        assertEquals("请选择经营范围", toast());
    }
}
