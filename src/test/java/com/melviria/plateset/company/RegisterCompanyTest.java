/*
 * Takes a user without a company (PERSONAL_PHONE) through the mine tab's register entry. The tests
 * cover binding to a company found by name, registering a new one through RegInfoActivity,
 * BusinessTypeActivity and BusinessMainActivity, and the refusal each step gives for a missing
 * field. After binding or registering, the mine tab reloads the user. A passed review hides
 * tv_reg, while a pending review makes tv_reg open ReviewActivity. The map step depends on
 * knowPlaceNearTheMapCentre so that poi_list has rows to pick.
 */
package com.melviria.plateset.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.mine.BusinessMainActivity;
import com.melviria.plateset.ui.mine.BusinessTypeActivity;
import com.melviria.plateset.ui.mine.MapPlaceChooseActivity;
import com.melviria.plateset.ui.mine.RegBusinessActivity;
import com.melviria.plateset.ui.mine.RegInfoActivity;
import com.melviria.plateset.ui.mine.ReviewActivity;


import org.junit.Test;

/** Registering a company: binding to a found one, or registering a new one in three steps. */
public class RegisterCompanyTest extends CompanyTestCase {

    /**
     * tv_reg is the register entry that the mine tab shows to a user without a company.
     */
    private RegBusinessActivity regBusiness(MainActivity main) throws InterruptedException {
        click(main, R.id.tv_reg);
        return follow(main, RegBusinessActivity.class);
    }

    /**
     * The search runs from et_business's keyboard action, not a button. Settling lets the result
     * popup or toast appear.
     */
    private static void search(RegBusinessActivity screen, String keyword) throws InterruptedException {
        EditText field = screen.findViewById(R.id.et_business);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void aFoundCompanyIsBoundAndTheReviewScreenShowsIt() throws Exception {
        // A zero review delay lets the bind request pass at once, which the end of this test waits
        // for on the mine tab.
        server.setReviewDelay(0);
        MainActivity main = mineTab(PERSONAL_PHONE);
        RegBusinessActivity reg = regBusiness(main);
        search(reg, "鑫石");
        // Results appear in a PopupWindow, not in the activity, so they are reached through the
        // application shadow's latest popup.
        waitFor(() -> shadowOf(App.getInstance()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(App.getInstance()).getLatestPopupWindow();
        RecyclerView results = popup.getContentView().findViewById(R.id.rcv_business);
        row(results, 0).findViewById(R.id.tv_bind).performClick();
        // Binding gives the success toast before the register screen finishes and hands over to
        // ReviewActivity.
        toastIs("提交成功，正在审核中");
        waitFor(reg::isFinishing);
        ReviewActivity review = follow(reg, ReviewActivity.class);
        assertEquals("您已提交与厦门鑫石石业有限公司的绑定申请", text(review, R.id.tv_info));
        // the review passed at once: the mine tab reloads as a company member's
        waitFor(() -> main.findViewById(R.id.tv_reg).getVisibility() == View.GONE);
        // tv_my_market reading 主营产品 marks the mine tab as reloaded for a company member.
        assertEquals("主营产品", text(main, R.id.tv_my_market));
    }

    @Test
    public void aNewCompanyIsRegisteredWithContactCityTypesAndScope() throws Exception {
        MainActivity main = mineTab(PERSONAL_PHONE);
        RegBusinessActivity reg = regBusiness(main);
        ((EditText) reg.findViewById(R.id.et_business)).setText("泉州新星石材");
        // With a name typed and no search made, tv_right moves straight on to RegInfoActivity.
        click(reg, R.id.tv_right);
        RegInfoActivity info = follow(reg, RegInfoActivity.class);
        type(info, R.id.et_name, "林女士");
        type(info, R.id.et_tel, "13900001111");
        click(info, R.id.tv_city);
        // The picker's first province and first city give 福建省厦门市, written without a space, unlike
        // the map's 北京市 北京市.
        pickFirstCity(info);
        assertEquals("福建省厦门市", text(info, R.id.tv_city));
        type(info, R.id.et_address, "丰泽区石材街1号");
        click(info, R.id.tv_business_type);
        BusinessTypeActivity types = follow(info, BusinessTypeActivity.class);
        // Row 0 of the types list is 荒料商. One picked row is enough for tv_complete to accept it
        // and close the screen.
        row(types.findViewById(R.id.rcv_content), 0).performClick();
        click(types, R.id.tv_complete);
        assertTrue(types.isFinishing());
        assertEquals("荒料商", text(info, R.id.tv_business_type));
        click(info, R.id.tv_right);
        BusinessMainActivity scope = follow(info, BusinessMainActivity.class);
        // One picked scope row is enough for tv_save to accept the registration.
        row(scope.findViewById(R.id.rcv_content), 0).performClick();
        click(scope, R.id.tv_save);
        toastIs("注册成功");
        // Saving closes all three registration screens and leaves the user on the mine tab.
        waitFor(() -> scope.isFinishing() && info.isFinishing() && reg.isFinishing());
        // under review: the mine tab's register entry now shows the review screen
        // (once the mine tab has reloaded the user, which shows nothing new)
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_reg).getVisibility());
        // The tap is repeated inside the wait because the mine tab may not yet have reloaded the
        // user. Only an intent naming ReviewActivity ends the loop, and the one-slot array lets
        // the lambda hand that intent out.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            main.findViewById(R.id.tv_reg).performClick();
            next[0] = shadowOf(main).getNextStartedActivity();
            return next[0] != null && ReviewActivity.class.getName().equals(next[0].getComponent().getClassName());
        });
        // The shadow only records the started intent, so open launches ReviewActivity from it.
        ReviewActivity review = open(ReviewActivity.class, next[0]);
        assertEquals("您已提交与泉州新星石材的绑定申请", text(review, R.id.tv_info));
    }

    @Test
    public void eachStepRefusesWhatIsMissingAndTheMapFillsTheCity() throws Exception {
        MainActivity main = mineTab(PERSONAL_PHONE);
        RegBusinessActivity reg = regBusiness(main);
        // Tapping tv_right before any name is typed makes the missing company name the first
        // refusal.
        click(reg, R.id.tv_right);
        assertEquals("请输入企业名称", toast());
        // A keyword that no company matches gives the no-result toast instead of a popup.
        search(reg, "不存在的企业");
        toastIs("暂无搜索结果");
        ((EditText) reg.findViewById(R.id.et_business)).setText("泉州新星石材");
        click(reg, R.id.tv_right);
        RegInfoActivity info = follow(reg, RegInfoActivity.class);
        click(info, R.id.tv_right);
        assertEquals("联系人不能为空", toast());
        type(info, R.id.et_name, "林女士");
        click(info, R.id.tv_right);
        assertEquals("联系电话不能为空", toast());
        type(info, R.id.et_tel, "13900001111");
        click(info, R.id.tv_right);
        assertEquals("请选择省份及城市", toast());
        // a place near the map's centre (Beijing) is picked and located to the nearest city
        knowPlaceNearTheMapCentre();
        // iv_mark opens the map chooser. Picking row 1 of poi_list closes the map and writes the
        // located city into tv_city.
        click(info, R.id.iv_mark);
        MapPlaceChooseActivity map = follow(info, MapPlaceChooseActivity.class);
        row(map.findViewById(R.id.poi_list), 1).performClick();
        waitFor(() -> text(info, R.id.tv_city).equals("北京市 北京市"));
        assertTrue(map.isFinishing());
        // The address is emptied before tv_right so that the detailed-address refusal is reached.
        type(info, R.id.et_address, "");
        click(info, R.id.tv_right);
        assertEquals("详细地址不能为空", toast());
        type(info, R.id.et_address, "朝阳区1号");
        click(info, R.id.tv_right);
        assertEquals("请选择企业类型", toast());
        click(info, R.id.tv_business_type);
        BusinessTypeActivity types = follow(info, BusinessTypeActivity.class);
        // Waiting for the types list without tapping a row lets tv_complete refuse an empty
        // choice.
        row(types.findViewById(R.id.rcv_content), 0);
        click(types, R.id.tv_complete);
        assertEquals("请选择企业类型", toast());
        row(types.findViewById(R.id.rcv_content), 0).performClick();
        click(types, R.id.tv_complete);
        click(info, R.id.tv_right);
        BusinessMainActivity scope = follow(info, BusinessMainActivity.class);
        // As with the types, the scope list is loaded but nothing is picked, so tv_save refuses.
        row(scope.findViewById(R.id.rcv_content), 0);
        click(scope, R.id.tv_save);
        assertEquals("请选择经营范围", toast());
    }
}
