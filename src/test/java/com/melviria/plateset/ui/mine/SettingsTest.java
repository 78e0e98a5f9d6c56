/*
 * Runs the settings screens end to end under Robolectric: each test logs in, starts the app, opens
 * settings from the mine tab and follows each started activity with follow. Small helpers read a
 * view's text, tap a view and take the intent it started, and check the return home after the
 * session ends. Server replies arrive asynchronously, so the tests wait on conditions rather than
 * asserting at once. Account deletion, the phone change and the password change are checked on the
 * server side too, by logging in again afterwards.
 */
package com.melviria.plateset.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.app.App;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.view.dialog.AccountDeleteDialog;
import com.melviria.plateset.ui.view.dialog.AppUpdateDialog;
import com.melviria.plateset.ui.web.WebActivity;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.UserSessionUtils;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings: the stored pages, the service line, the update check, log out, delete the account,
 * change the phone and the password.
 */
public class SettingsTest extends AppTestCase {

    /**
     * Set by openSettings and by the first test to the MainActivity they start, since settings are
     * reached through it and follow reads what it started.
     */
    private MainActivity main;

    /** Starts the app logged in and opens the settings from the mine tab. */
    private SettingsActivity openSettings(String phone, String name) throws InterruptedException {
        // The login comes before startApp, so the app starts with a session and the mine tab shows
        // the given user name.
        logIn(phone, PASSWORD);
        main = startApp();
        // openMine returns the mine fragment for the expected name; clicking its settings icon
        // must start SettingsActivity, which follow then takes from main.
        MineTabTest.openMine(main, name).getView().findViewById(R.id.iv_settings).performClick();
        return follow(main, SettingsActivity.class);
    }

    private static String text(Activity screen, int id) {
        // The view must be a TextView; another view type fails the cast, and an id absent from the
        // screen fails on null.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Intent tap(Activity screen, int id) {
        // getNextStartedActivity takes the intent off the shadow's queue, so successive taps each
        // see their own intent, or null if the click started nothing.
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The demo user's session ended and the app went back to its home screen. */
    private static void assertBackHomeLoggedOut(Activity screen) {
        // This must be the next unconsumed intent, so every earlier intent of this screen has to
        // be taken first.
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("is_home", false));
        assertTrue(screen.isFinishing());
        assertFalse(UserSessionUtils.isLoggedIn());
    }

    private Dialog shownUpdateDialog() {
        // Every dialog ever shown is listed, and a cancelled one stays listed but no longer shows,
        // so only a dialog still on screen is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AppUpdateDialog && dialog.isShowing()) return dialog;
        }
        return null;
    }

    @Test
    public void settingsOpenTheStoredPagesDialTheServiceLineCheckForAnUpdateAndLogOut() throws Exception {
        // a newer version on the server: the main screen asks at start, the settings ask again
        JsonObject data = startingData();
        // Raising the server's version to 2.0.0 makes both the main screen and the settings report
        // an update; restartServer makes the server serve the changed data.
        data.getAsJsonObject("update").addProperty("version", "2.0.0");
        restartServer(data);

        logIn(MineTabTest.PERSONAL_PHONE, PASSWORD);
        main = startApp();
        waitFor(() -> shownUpdateDialog() != null);
        Dialog first = shownUpdateDialog();
        // Cancelling the first dialog is needed: otherwise the wait below would find it again, and
        // assertNotSame could not show that settings raised a second dialog.
        first.findViewById(R.id.btn_cancel).performClick();
        MineTabTest.openMine(main, "设计师小林").getView().findViewById(R.id.iv_settings).performClick();
        SettingsActivity settings = follow(main, SettingsActivity.class);
        waitFor(() -> shownUpdateDialog() != null);
        assertNotSame(first, shownUpdateDialog());
        shownUpdateDialog().findViewById(R.id.btn_cancel).performClick();

        assertEquals("400-800-1234", text(settings, R.id.tv_service));
        assertEquals(MineTabTest.PERSONAL_PHONE, text(settings, R.id.tv_tel));
        // The business section stays hidden for this personal account.
        assertEquals(View.GONE, settings.findViewById(R.id.layout_business).getVisibility());
        // the pages' URLs come with the start's article URL reply, not with those waited for above
        waitFor(() -> !PrefsUtils.getString2("file_url", "url_about_us").isEmpty());
        // Each tap's intent carries the page address as its url extra: the server's base URL plus
        // the article path.
        assertEquals(server.url() + "article/reg_contract", tap(settings, R.id.layout_agree).getStringExtra("url"));
        assertEquals(server.url() + "article/personal_secret_contract", tap(settings, R.id.tv_privacy).getStringExtra("url"));
        settings.findViewById(R.id.tv_about_us).performClick();
        WebActivity about = follow(settings, WebActivity.class);
        ViewGroup page = about.findViewById(R.id.layout_web);
        // The web page is read from the WebView that is the last child of layout_web, through the
        // shadow's last loaded URL.
        assertEquals(server.url() + "article/about_us", shadowOf((WebView) page.getChildAt(page.getChildCount() - 1)).getLastLoadedUrl());

        Intent dial = tap(settings, R.id.layout_service);
        // Action and data are joined into one string, so a failure shows both, e.g. the dial
        // action followed by "tel:400-800-1234".
        assertEquals(Intent.ACTION_DIAL + " tel:400-800-1234", dial.getAction() + " " + dial.getData());

        settings.findViewById(R.id.tv_logout).performClick();
        assertBackHomeLoggedOut(settings);
    }

    private AccountDeleteDialog deleteDialog(SettingsActivity settings) throws InterruptedException {
        settings.findViewById(R.id.tv_account_del).performClick();
        // A one-element array lets the polling lambda hand the fragment back, since the lambda may
        // only capture effectively final locals.
        AccountDeleteDialog[] dialog = new AccountDeleteDialog[1];
        waitFor(() -> {
            for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
                // Only a fragment still added counts, so after a cancel the next call finds the
                // newly opened dialog rather than the dismissed one.
                if (fragment instanceof AccountDeleteDialog && fragment.isAdded()) dialog[0] = (AccountDeleteDialog) fragment;
            }
            return dialog[0] != null && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing();
        });
        return dialog[0];
    }

    @Test
    public void deletingTheAccountAsksFirstThenEndsTheSessionAndTheAccount() throws Exception {
        SettingsActivity settings = openSettings(MineTabTest.PERSONAL_PHONE, "设计师小林");
        AccountDeleteDialog dialog = deleteDialog(settings);
        dialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        // settle lets pending work run, so the session check sees the state after the cancel.
        settle();
        assertTrue(UserSessionUtils.isLoggedIn());

        deleteDialog(settings).getDialog().findViewById(R.id.tv_del).performClick();
        // The deletion goes through the server and closes the screen only once it replies, hence
        // the wait.
        waitFor(settings::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertBackHomeLoggedOut(settings);
        Map<String, Object> params = new HashMap<>();
        params.put("phone", MineTabTest.PERSONAL_PHONE);
        params.put("pwd", PASSWORD);
        params.put("login_type", "mobile");
        DataManager dataManager = App.getInstance().getApplicationComponent().getRepository();
        // A direct login through the repository with the old credentials, read with blockingFirst,
        // must now get "phone not registered", proving the server removed the account, not just
        // the local session.
        assertEquals("该手机号尚未注册", dataManager.getUserIndex("Login/Login", params).blockingFirst().getMsg());
    }

    @Test
    public void changingThePhoneSendsACodeCountsDownSavesAndEndsTheSession() throws Exception {
        SettingsActivity settings = openSettings(MineTabTest.PERSONAL_PHONE, "设计师小林");
        settings.findViewById(R.id.tv_account_change).performClick();
        SetTelActivity setTel = follow(settings, SetTelActivity.class);
        assertEquals("当前绑定号码" + MineTabTest.PERSONAL_PHONE, text(setTel, R.id.tv_bind_tel));
        EditText tel = setTel.findViewById(R.id.et_tel);
        EditText code = setTel.findViewById(R.id.et_code);
        TextView sms = setTel.findViewById(R.id.tv_sms);

        // the code's checks: a number of 11 digits before a code is sent, both fields before saving
        tel.setText("1390000");
        // Seven digits are refused before any code is requested.
        sms.performClick();
        assertEquals("请输入11位有效手机号", ShadowToast.getTextOfLatestToast());
        // With a phone filled in but no code, saving stops at the code check; the short number is
        // not checked on save.
        setTel.findViewById(R.id.tv_save).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        tel.setText("");
        // With both fields empty the phone message wins, so saving checks the phone before the
        // code.
        setTel.findViewById(R.id.tv_save).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        tel.setText("13900000009");
        sms.performClick();
        waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // After 1.5 s the countdown button is disabled and shows a count in the fifties, matching
        // 5\d; 60 s more ends the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(sms.isEnabled());
        assertTrue(sms.getText().toString(), sms.getText().toString().matches("5\\d秒后重新发送"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(sms.isEnabled());
        assertEquals("重新发送", sms.getText().toString());

        // The code the server last sent to the new number.
        code.setText(server.lastSmsCode("13900000009"));
        setTel.findViewById(R.id.tv_save).performClick();
        waitFor(setTel::isFinishing);
        assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertBackHomeLoggedOut(setTel);
        // Logging in with the new number and the same password checks that the change reached the
        // server.
        logIn("13900000009", PASSWORD);
    }

    @Test
    public void changingThePasswordChecksTheFieldsInOrderThenEndsTheSession() throws Exception {
        SettingsActivity settings = openSettings(MineTabTest.PERSONAL_PHONE, "设计师小林");
        settings.findViewById(R.id.tv_change_pwd).performClick();
        ChangePwdActivity change = follow(settings, ChangePwdActivity.class);
        EditText old = change.findViewById(R.id.et_old_pwd);
        EditText fresh = change.findViewById(R.id.et_new_pwd);
        EditText confirm = change.findViewById(R.id.et_confirm_pwd);
        // Each row is old, new, confirm, expected toast; each row fills one more field, so the
        // toasts show the checks run in that order, ending with a mismatch of 654321 and 654320.
        String[][] steps = {{"", "", "", "旧密码不能为空"}, {PASSWORD, "", "", "新密码不能为空"},
                {PASSWORD, "654321", "", "确认密码不能为空"}, {PASSWORD, "654321", "654320", "两次输入的新密码不一致"}};
        for (String[] step : steps) {
            old.setText(step[0]);
            fresh.setText(step[1]);
            confirm.setText(step[2]);
            change.findViewById(R.id.tv_save).performClick();
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }

        // a wrong old password is the server's to refuse
        old.setText("000000");
        // The new field still holds 654321 from the last row, so all local checks pass and the
        // request goes out, leaving the wrong old password for the server to refuse.
        confirm.setText("654321");
        change.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        old.setText(PASSWORD);
        change.findViewById(R.id.tv_save).performClick();
        waitFor(change::isFinishing);
        assertEquals("修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertBackHomeLoggedOut(change);
        // The session is closed, so logging in with 654321 checks that the new password was saved.
        logIn(MineTabTest.PERSONAL_PHONE, "654321");
    }
}
