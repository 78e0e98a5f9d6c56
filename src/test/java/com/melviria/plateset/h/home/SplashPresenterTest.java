package com.melviria.plateset.h.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melviria.plateset.app.App;
import com.melviria.plateset.contract.main.MineContract;
import com.melviria.plateset.network.LoopbackServer;
import com.melviria.plateset.util.PrefsUtils;
import com.melviria.plateset.util.UserSessionUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {

    private LoopbackServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new LoopbackServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void expiredTokenOnSilentLoginLogsOutAndRestartsForLogin() throws Exception {
        PrefsUtils.putString2("file_user_info", "user_info_token", "old-token");
        server.reply = "{\"code\":1005,\"msg\":\"登录已过期\"}";
        SplashPresenter presenter = new SplashPresenter(App.getInstance().getApplicationComponent().getRepository());
        presenter.attachView(new MineContract.View2() {
            public void showUserInfo() { }
            public void showLogoutDone() { events.add("done"); }
            public void showNoLogin() { }
            public void initView() { }
            public void exitOnError() { }
            public void showToast(String msg) { events.add(msg); }
            public void dismissLoading() { }
            public void showLoading() { }
        });

        presenter.logout();
        // the reply comes back on the main looper
        for (int i = 0; i < 500 && !events.contains("done"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("[登录已过期, done]", events.toString());
        assertFalse(UserSessionUtils.isLoggedIn());
        Intent restart = shadowOf(App.getInstance()).getNextStartedActivity();
        assertTrue(restart.getBooleanExtra("is_login_again", false));
    }
}
