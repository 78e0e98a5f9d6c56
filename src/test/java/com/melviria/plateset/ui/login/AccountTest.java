/*
 * Runs the login, logout, registration, WeChat login and password reset flows from the app's start
 * against the test server. Screens are reached by tapping: openLogin goes through the mine tab,
 * type fills fields, and click taps and then settles the main loop. Server replies arrive later,
 * so each such step waits on a toast, a field or the screen finishing. The WeChat test sets an
 * account on UMShareAPI, and forgetWechatAccount clears it after every test so that the next test
 * starts without one.
 */
package com.melviria.plateset.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.mine.SettingsActivity;
import com.melviria.plateset.ui.web.WebActivity;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.UserSessionUtils;
import com.umeng.socialize.UMShareAPI;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Account jobs through the login screens, from the app's start, against the API server
 * replacement.
 */
public class AccountTest extends AppTestCase {

    @After
    public void forgetWechatAccount() {
        // Runs after each test, so an account set by the WeChat test does not carry into the next.
        UMShareAPI.setAccount(null);
    }

    /**
     * setText runs the screen's text watchers as typing would, which is what enables the login and
     * register buttons.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Settling after the tap lets main-loop work posted by the click run before the caller
     * asserts; server replies still need waitFor.
     */
    private static void click(Activity screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        settle();
    }

    /** The login screen, as the mine tab's login gate opens it for a logged-out user. */
    private LoginActivity openLogin(MainActivity main) throws InterruptedException {
        // For a logged-out user, the mine tab opens LoginActivity instead of showing itself.
        main.findViewById(R.id.r_btn_mine).performClick();
        return follow(main, LoginActivity.class);
    }

    private void logInThroughScreen(LoginActivity login, String phone, String password) throws InterruptedException {
        type(login, R.id.et_tel, phone);
        type(login, R.id.et_pwd, password);
        click(login, R.id.tv_login);
        // A successful login shows as the login screen finishing.
        waitFor(login::isFinishing);
    }

    /** The name the mine tab shows. */
    private static String mineName(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.r_btn_mine).performClick();
        settle();
        // MineFragment is looked up by its tag, and its tv_name is waited for because the name
        // arrives from the server.
        TextView name = main.getSupportFragmentManager().findFragmentByTag("MineFragment").requireView().findViewById(R.id.tv_name);
        waitFor(() -> name.getText().length() > 0);
        return name.getText().toString();
    }

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        MainActivity main = startApp();
        LoginActivity login = openLogin(main);
        // The login button stays disabled until both fields have text.
        assertFalse(login.findViewById(R.id.tv_login).isEnabled());
        type(login, R.id.et_tel, PHONE);
        type(login, R.id.et_pwd, "wrong1");
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        click(login, R.id.tv_login);
        // A wrong password toasts 密码错误 and leaves the screen open.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        logInThroughScreen(login, PHONE, PASSWORD);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSessionUtils.isLoggedIn());
        assertEquals("石材老王", mineName(main));
    }

    @Test
    public void logOutAndLogInAsAnotherUser() throws Exception {
        logIn(PHONE, PASSWORD);
        MainActivity main = startApp();
        assertEquals("石材老王", mineName(main));

        main.findViewById(R.id.iv_settings).performClick();
        SettingsActivity settings = follow(main, SettingsActivity.class);
        click(settings, R.id.tv_logout);
        // Logout clears the session at once, before the home intent is delivered.
        assertFalse(UserSessionUtils.isLoggedIn());
        // MainActivity is singleTask: the system hands it the intent
        Intent home = shadowOf(settings).getNextStartedActivity();
        // The captured intent goes to the running MainActivity's onNewIntent, and settle lets it
        // process the intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, home);
        settle();

        // The second account logs in, and the mine tab then shows its name.
        logInThroughScreen(openLogin(main), "13800000002", PASSWORD);
        assertEquals("设计师小林", mineName(main));
    }

    @Test
    public void registerWithSmsCode() throws Exception {
        LoginActivity login = openLogin(startApp());
        click(login, R.id.tv_reg);
        RegisterActivity register = follow(login, RegisterActivity.class);
        String phone = "13900000009";

        // the code's own rules: an 11-digit number, then the agreement
        type(register, R.id.et_tel, "1390000");
        // A 7-digit number fails the length check; the 11-digit one then fails on the unticked
        // agreement.
        click(register, R.id.tv_sms);
        assertEquals("请输入11位有效手机号", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_tel, phone);
        click(register, R.id.tv_sms);
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_pwd, "secret1");
        type(register, R.id.et_code, "000000");
        // With every field filled the register button is enabled, but registering still needs the
        // agreement.
        assertTrue(register.findViewById(R.id.tv_reg).isEnabled());
        click(register, R.id.tv_reg);
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());

        // the agreement link opens the registration agreement page, whose URL the start stored
        waitFor(() -> !PrefsUtils.getString2("file_url", "url_reg").isEmpty());
        TextView agree = register.findViewById(R.id.ck_agree);
        Spanned spanned = (Spanned) agree.getText();
        // Calls the agreement text's first ClickableSpan directly, as a tap on the link would.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(agree);
        Intent page = shadowOf(register).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(PrefsUtils.getString2("file_url", "url_reg"), page.getStringExtra("url"));
        assertFalse(page.getStringExtra("url").isEmpty());

        // Ticking the agreement lets the SMS request go out.
        agree.performClick();
        click(register, R.id.tv_sms);
        waitFor(() -> !register.findViewById(R.id.tv_sms).isEnabled());
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
        // The countdown starts at 59 seconds. Idling the main looper for 60 seconds ends it and
        // re-enables the button as 重新发送.
        assertEquals("59秒后重新发送", text(register, R.id.tv_sms));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(register.findViewById(R.id.tv_sms).isEnabled());
        assertEquals("重新发送", text(register, R.id.tv_sms));

        // Picks a code that surely differs from the one the server sent: 111111 if the sent code
        // was 000000, otherwise 000000.
        type(register, R.id.et_code, "000000".equals(server.lastSmsCode(phone)) ? "111111" : "000000");
        click(register, R.id.tv_reg);
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // The code the server last sent for the number completes the registration.
        type(register, R.id.et_code, server.lastSmsCode(phone));
        click(register, R.id.tv_reg);
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // The new account then logs in on the first login screen with its password.
        logInThroughScreen(login, phone, "secret1");
    }

    @Test
    public void aNewWechatUserRegistersWithTheWechatIdentityAndThenLogsInWithWechat() throws Exception {
        Map<String, String> account = new HashMap<>();
        account.put("openid", "o-new-wechat-user");
        account.put("unionid", "u-new-wechat-user");
        account.put("name", "微信新人");
        account.put("iconurl", "");
        // This openid and unionid are new to the server, so the WeChat login is refused until an
        // account is registered.
        UMShareAPI.setAccount(account);
        MainActivity main = startApp();
        LoginActivity login = openLogin(main);
        click(login, R.id.iv_login_wechat);
        waitFor(() -> "该微信尚未注册，请先注册账号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        click(login, R.id.tv_reg);
        RegisterActivity register = follow(login, RegisterActivity.class);
        String phone = "13900000008";
        type(register, R.id.et_tel, phone);
        // This time the agreement is ticked before the SMS request.
        register.findViewById(R.id.ck_agree).performClick();
        click(register, R.id.tv_sms);
        // Waits until the server holds a code for the number.
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(register, R.id.et_code, server.lastSmsCode(phone));
        type(register, R.id.et_pwd, "secret1");
        click(register, R.id.tv_reg);
        waitFor(register::isFinishing);

        // Registering while this WeChat account was set links the account to it, so the second
        // WeChat login succeeds and the mine tab shows 微信新人.
        click(login, R.id.iv_login_wechat);
        waitFor(login::isFinishing);
        assertEquals("微信新人", mineName(main));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        LoginActivity login = openLogin(startApp());
        click(login, R.id.tv_forget_pwd);
        ForgetPwdActivity forget = follow(login, ForgetPwdActivity.class);
        // the service icon dials the number the app stored at start
        waitFor(() -> !PrefsUtils.getString2("file_url", "url_official_tel").isEmpty());
        click(forget, R.id.iv_service);
        Intent dial = shadowOf(forget).getNextStartedActivity();
        // The dial data is tel: plus the stored number. The length check, greater than the four
        // characters of the scheme, rules out an empty number.
        assertEquals("tel:" + PrefsUtils.getString2("file_url", "url_official_tel"), dial.getDataString());
        assertTrue(dial.getDataString().length() > 4);
        type(forget, R.id.et_tel, PHONE);
        click(forget, R.id.tv_sms);
        waitFor(() -> !forget.findViewById(R.id.tv_sms).isEnabled());
        type(forget, R.id.et_code, server.lastSmsCode(PHONE));
        click(forget, R.id.tv_next);
        // A correct SMS code leads on to ResetPwdActivity.
        ResetPwdActivity reset = follow(forget, ResetPwdActivity.class);

        // The two empty-field checks toast at once, while the mismatch toast is waited for.
        click(reset, R.id.tv_confirm);
        assertEquals("新密码不能为空", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_new_pwd, "newpass1");
        click(reset, R.id.tv_confirm);
        assertEquals("确认新密码不能为空", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_confirm_pwd, "newpass2");
        click(reset, R.id.tv_confirm);
        waitFor(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.et_confirm_pwd, "newpass1");
        click(reset, R.id.tv_confirm);
        // A successful reset finishes the reset screen and ForgetPwdActivity too.
        waitFor(reset::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());

        // The first login screen then accepts the new password.
        logInThroughScreen(login, PHONE, "newpass1");
    }
}
