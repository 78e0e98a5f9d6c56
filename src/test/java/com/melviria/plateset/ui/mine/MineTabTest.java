/*
 * Tests the user centre tab for a personal and a business demo account, checking which screen or
 * intent each entry starts. openMine switches to the tab and waits until the fragment shows the
 * named user, and the other mine-screen tests use it too. tap clicks one view and reads the intent
 * that click started. The personal test then goes through the banner, the invite share dialog and
 * the company binding flow up to the review screen. The business test checks the relabelled
 * entries, the hidden registration entry and the company page in the settings.
 */
package com.melviria.plateset.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.MineFragment;
import com.melviria.plateset.ui.home.InfoDetailActivity;
import com.melviria.plateset.ui.view.dialog.ShareDialog;
import com.melviria.plateset.util.PrefsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab: the user centre of a personal and of a business account.
 */
public class MineTabTest extends AppTestCase {

    /** The demo user without a company (stubs/server/data.json). */
    static final String PERSONAL_PHONE = "13800000002";

    /** Opens the mine tab of the started app once the user centre shows the user. */
    static MineFragment openMine(MainActivity main, String name) throws InterruptedException {
        main.findViewById(R.id.r_btn_mine).performClick();
        // A one-element array lets the polling lambda hand the found fragment back out, because a
        // lambda can only capture effectively final locals.
        MineFragment[] mine = new MineFragment[1];
        waitFor(() -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MineFragment) mine[0] = (MineFragment) fragment;
            }
            // Waiting for the name as well as the fragment means callers act only after the user
            // info has reached the view.
            return mine[0] != null && name.equals(((TextView) mine[0].getView().findViewById(R.id.tv_name)).getText().toString());
        });
        return mine[0];
    }

    private static String tap(Activity main, MineFragment mine, int id) {
        mine.getView().findViewById(id).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each tap reads the
        // intent of its own click; if the click started nothing, the assertion fails.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("nothing started", next);
        // An explicit intent yields its class name. An implicit one yields its action and data,
        // such as ACTION_DIAL followed by a tel: URI, which is how the dial entries are compared.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData();
    }

    @Test
    public void personalAccountOpensItsOwnScreensSharesAnInviteDialsAndBindsACompanyUnderReview() throws Exception {
        logIn(PERSONAL_PHONE, PASSWORD);
        MainActivity main = startApp();
        MineFragment mine = openMine(main, "设计师小林");

        assertEquals(MyMarketActivity.class.getName(), tap(main, mine, R.id.tv_my_market));
        assertEquals(MyFavorActivity.class.getName(), tap(main, mine, R.id.tv_my_favor));
        assertEquals(MyCardActivity.class.getName(), tap(main, mine, R.id.tv_my_card));
        assertEquals(SettingsActivity.class.getName(), tap(main, mine, R.id.iv_settings));
        assertEquals(Intent.ACTION_DIAL + " tel:400-800-1234", tap(main, mine, R.id.tv_contact));
        // the banner's one item is a news article
        ViewGroup pager = (ViewGroup) ((ViewGroup) mine.getView().findViewById(R.id.banner)).getChildAt(0);
        // The banner fills its pager asynchronously, so the first page is clicked only once it
        // exists.
        waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        assertEquals(InfoDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        mine.getView().findViewById(R.id.tv_my_invite).performClick();
        // The invite entry shows a ShareDialog in the fragment's child manager. The dialog is
        // usable only once getDialog returns the shown dialog, so both conditions are polled.
        ShareDialog[] dialog = new ShareDialog[1];
        waitFor(() -> {
            for (Fragment fragment : mine.getChildFragmentManager().getFragments()) {
                if (fragment instanceof ShareDialog) dialog[0] = (ShareDialog) fragment;
            }
            return dialog[0] != null && dialog[0].getDialog() != null;
        });
        dialog[0].getDialog().findViewById(R.id.tv_wechat).performClick();
        // The share result is reported by a toast that arrives later, so it is polled rather than
        // asserted at once.
        waitFor(() -> "成功了".equals(ShadowToast.getTextOfLatestToast()));

        // no company yet: registration, where binding a found company puts it under review
        mine.getView().findViewById(R.id.tv_reg).performClick();
        RegBusinessActivity reg = follow(main, RegBusinessActivity.class);
        EditText search = reg.findViewById(R.id.et_business);
        search.setText("鑫石");
        // Running the search editor action starts the company search, and its results appear in a
        // popup window rather than in the activity's own views.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView found = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rcv_business);
        // The popup's list is measured and laid out by hand at 1000 by 1000 so that position 0
        // gets a view holder to click.
        found.measure(0, 0);
        found.layout(0, 0, 1000, 1000);
        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_bind).performClick();
        // Binding finishes the registration screen and starts the review screen from it, so the
        // review screen is followed from reg rather than from main.
        waitFor(reg::isFinishing);
        ReviewActivity review = follow(reg, ReviewActivity.class);
        assertEquals("您已提交与厦门鑫石石业有限公司的绑定申请", ((TextView) review.findViewById(R.id.tv_info)).getText().toString());
        // The test waits for the stored bind state to read 2 before tapping the registration entry
        // again, which then starts ReviewActivity instead of the registration screen.
        waitFor(() -> PrefsUtils.getInt2("file_user_info", "user_info_is_blind_company") == 2);
        assertEquals(ReviewActivity.class.getName(), tap(main, mine, R.id.tv_reg));
    }

    @Test
    public void businessAccountOpensTheCompanyScreensInsteadAndHidesRegistration() throws Exception {
        logIn(PHONE, PASSWORD);
        MainActivity main = startApp();
        MineFragment mine = openMine(main, "石材老王");

        // For a business account the first entry is relabelled and the four main entries open
        // company screens, while the personal screens move to the tv_personal_ entries.
        assertEquals("主营产品", ((TextView) mine.getView().findViewById(R.id.tv_my_market)).getText().toString());
        assertEquals(MyCircleActivity.class.getName(), tap(main, mine, R.id.tv_my_market));
        assertEquals(MainPlateActivity.class.getName(), tap(main, mine, R.id.tv_my_favor));
        assertEquals(MyCaseActivity.class.getName(), tap(main, mine, R.id.tv_my_card));
        assertEquals(MyQualificationActivity.class.getName(), tap(main, mine, R.id.tv_my_invite));
        assertEquals(MyMarketActivity.class.getName(), tap(main, mine, R.id.tv_personal_market));
        assertEquals(MyFavorActivity.class.getName(), tap(main, mine, R.id.tv_personal_favor));
        assertEquals(MyCardActivity.class.getName(), tap(main, mine, R.id.tv_personal_card));
        assertEquals(SetBusInfoActivity.class.getName(), tap(main, mine, R.id.tv_bus_info));
        // The promote entry dials a number instead of opening a screen.
        assertEquals(Intent.ACTION_DIAL + " tel:0595-8600-1234", tap(main, mine, R.id.tv_bus_promote));
        assertEquals(View.GONE, mine.getView().findViewById(R.id.tv_reg).getVisibility());

        // the settings offer the company's own page to a business account only
        mine.getView().findViewById(R.id.iv_settings).performClick();
        SettingsActivity settings = follow(main, SettingsActivity.class);
        // The company row in the settings opens the same company-info screen as the tv_bus_info
        // entry of the user centre.
        settings.findViewById(R.id.layout_business).performClick();
        assertEquals(SetBusInfoActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
