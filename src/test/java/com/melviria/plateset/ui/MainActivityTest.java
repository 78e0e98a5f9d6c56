/*
 * Robolectric tests of MainActivity against the API server that AppTestCase runs. Before each test
 * the privacy terms are marked not agreed. launch then waits until the privacy URL has been stored
 * before it returns. The tests cover tab switching and the login gate on the mine tab, the double
 * back to exit, the refuse and agree privacy flow and what agreeing starts, push intents that pick
 * a target page, the update dialog for a newer server version, and an expired token leading to
 * login. shown and lastShown read the visible fragment and the newest open dialog after the looper
 * is idled.
 */
package com.melviria.plateset.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.ui.home.BusinessDetailActivity;
import com.melviria.plateset.ui.login.LoginActivity;
import com.melviria.plateset.ui.market.MarketDetailActivity;
import com.melviria.plateset.ui.view.dialog.AppUpdateDialog;
import com.melviria.plateset.ui.view.dialog.PermissionApplyDialog;
import com.melviria.plateset.ui.view.dialog.PrivacyDialog;
import com.melviria.plateset.ui.view.dialog.PrivacyRefuseDialog;
import com.melviria.plateset.ui.web.WebActivity;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.UserSessionUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main shell against the stand-in API server on a loopback port.
 */
public class MainActivityTest extends AppTestCase {

    /** A fresh install: the privacy terms are not agreed yet. */
    @Before
    public void privacyNotYetAgreed() {
        PrefsUtils.putBoolean2("file_common", "is_agree", false);
    }

    /**
     * A null intent gives a plain start; every launch returns only after this start's article URLs
     * are stored.
     */
    private ActivityController<MainActivity> launch(Intent intent) throws Exception {
        ActivityController<MainActivity> main = launch(MainActivity.class, intent);
        // the first requests: article URLs (then the privacy dialog), start ad, update check
        waitFor(() -> !PrefsUtils.getString2("file_url", "url_privacy").isEmpty());
        return main;
    }

    /**
     * The extras string is JSON whose type field chooses the target, with target_url or target_id
     * where needed.
     */
    private static Intent push(String extras) {
        Intent intent = new Intent(App.getInstance(), MainActivity.class);
        intent.putExtra("is_push", true);
        intent.putExtra("cn.jpush.android.EXTRA", extras);
        return intent;
    }

    /**
     * Idles first, fails if more than one fragment is visible, and returns null if none is.
     */
    private static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment visible = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertNull("one tab at a time", visible);
                visible = fragment;
            }
        }
        return visible;
    }

    /**
     * Scans from the newest shown dialog back and returns the first still showing, or null.
     */
    private static Dialog lastShown() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) return dialogs.get(i);
        }
        return null;
    }

    @Test
    public void theTabsSwitchFragmentsAndTheMineTabAsksALoggedOutUserToLogIn() throws Exception {
        MainActivity main = launch(null).get();
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.r_btn_supplier).performClick();
        assertTrue(shown(main) instanceof MaterialIndexFragment);
        main.findViewById(R.id.r_btn_processor).performClick();
        assertTrue(shown(main) instanceof MaterialIndexFragment2);
        main.findViewById(R.id.r_btn_market).performClick();
        assertTrue(shown(main) instanceof MarketFragment);
        assertTrue(main.findViewById(R.id.r_btn_market).isSelected());

        main.findViewById(R.id.r_btn_mine).performClick();
        // While logged out, the mine tab starts LoginActivity and leaves the market tab shown.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(main) instanceof MarketFragment);

        // Any stored token is enough for the mine tab to open MineFragment.
        PrefsUtils.putString2("file_user_info", "user_info_token", "any");
        main.findViewById(R.id.r_btn_mine).performClick();
        assertTrue(shown(main) instanceof MineFragment);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        MainActivity main = launch(null).get();
        // The first back press only shows the toast.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次返回键退出应用", ShadowToast.getTextOfLatestToast());
        // A second press straight after, within the two seconds, finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacyIsAskedUntilAgreedAndAgreeingStartsTheSdksAndTheLocationPrompt() throws Exception {
        MainActivity main = launch(null).get();
        waitFor(() -> lastShown() instanceof PrivacyDialog);
        // refusing once asks again; agreeing from there counts as agreeing
        lastShown().findViewById(R.id.tv_cancel).performClick();
        assertTrue(lastShown() instanceof PrivacyRefuseDialog);
        lastShown().findViewById(R.id.tv_agree).performClick();
        assertTrue(lastShown() instanceof PrivacyDialog);
        // Agreeing in the refuse dialog only returns to the privacy dialog; the flag is still
        // false.
        assertFalse(PrefsUtils.getBooleanWithDefault("file_common", "is_agree", false));
        lastShown().findViewById(R.id.tv_agree).performClick();

        assertTrue(PrefsUtils.getBooleanWithDefault("file_common", "is_agree", false));
        // Agreeing stores a non-empty registration id in that preferences file.
        assertFalse(App.getInstance().getSharedPreferences("jpush_stand_in", 0).getString("registration_id", "").isEmpty());
        HomeFragment home = (HomeFragment) shown(main);
        boolean prompt = false;
        // The location prompt is a child fragment of HomeFragment, not a dialog in the activity.
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            prompt |= fragment instanceof PermissionApplyDialog;
        }
        assertTrue("the location prompt", prompt);

        // once agreed the next start asks no more
        main.finish();
        // so that launch waits for this start's article URLs, after which the dialog would show
        PrefsUtils.putString2("file_url", "url_privacy", "");
        launch(null);
        shadowOf(Looper.getMainLooper()).idle();
        // With the flag now true, this start opens no privacy dialog.
        assertFalse(lastShown() instanceof PrivacyDialog);
    }

    @Test
    public void pushesOpenAWebPageASupplyACompanyOrTheHomeTab() throws Exception {
        // Type 1 opens WebActivity with target_url passed unchanged as the url extra.
        MainActivity web = launch(push("{\"type\":1,\"target_url\":\"" + server.url() + "article/about_us\"}")).get();
        Intent page = shadowOf(web).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "article/about_us", page.getStringExtra("url"));

        // Each launch creates a new activity; type 2 opens the supply's page with target_id as
        // supply_id.
        MainActivity supply = launch(push("{\"type\":2,\"target_id\":\"1\"}")).get();
        Intent detail = shadowOf(supply).getNextStartedActivity();
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("supply_id"));

        ActivityController<MainActivity> company = launch(push("{\"type\":3,\"target_id\":\"2\"}"));
        Intent business = shadowOf(company.get()).getNextStartedActivity();
        assertEquals(BusinessDetailActivity.class.getName(), business.getComponent().getClassName());
        assertEquals("2", business.getStringExtra("company_id"));

        company.get().findViewById(R.id.r_btn_market).performClick();
        assertTrue(shown(company.get()) instanceof MarketFragment);
        // A type 4 push sent to the running activity switches it back to the home tab and selects
        // its button.
        company.newIntent(push("{\"type\":4}"));
        assertTrue(shown(company.get()) instanceof HomeFragment);
        assertTrue(company.get().findViewById(R.id.r_btn_home).isSelected());
    }

    @Test
    public void aNewVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        JsonObject data = startingData();
        // The served update record gets version 2.0.0 and a description; the dialog shows the
        // version with a leading V.
        data.getAsJsonObject("update").addProperty("version", "2.0.0");
        data.getAsJsonObject("update").addProperty("updata_desc", "新增产品展示");
        restartServer(data);

        // Agreed in advance, so this start does not ask for the privacy terms.
        PrefsUtils.putBoolean2("file_common", "is_agree", true);
        // a tap on a start ad that was not stored keeps the update check
        PrefsUtils.putBoolean2("file_ad", "ad_click", true);
        launch(null);
        waitFor(() -> lastShown() instanceof AppUpdateDialog);
        assertEquals("V2.0.0", ((TextView) lastShown().findViewById(R.id.version)).getText().toString());
        assertEquals("新增产品展示", ((TextView) lastShown().findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogInAgain() throws Exception {
        // A stored token counts as logged in, so the mine tab opens and the invite tap sends a
        // request with this token.
        PrefsUtils.putString2("file_user_info", "user_info_token", "expired-token");
        ActivityController<MainActivity> main = launch(null);
        // inviting a friend needs the session, and the server refuses the old token with 1005
        main.get().findViewById(R.id.r_btn_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.tv_invite).performClick();
        waitFor(() -> !UserSessionUtils.isLoggedIn());
        // After the session is cleared, the application starts MainActivity, and delivering that
        // intent to the running activity makes it start LoginActivity.
        Intent restart = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        main.newIntent(restart);
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
