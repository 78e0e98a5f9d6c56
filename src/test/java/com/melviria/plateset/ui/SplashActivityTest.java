/*
 * Drives SplashActivity through Robolectric to check where a launch leads: to the guide on a first
 * launch, to the main screen with or without a saved token, and to the cached start ad with its
 * countdown. Each test builds the splash and waits until it finishes or shows its ad. It then
 * reads the next intent the shadow recorded and, where needed, builds that activity from the
 * intent to follow the flow. Preferences under file_common, file_user_info and file_ad carry state
 * from one step to the next.
 */
package com.melviria.plateset.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melviria.plateset.AppTestCase;
import com.melviria.plateset.R;
import com.melviria.plateset.ui.home.InfoDetailActivity;
import com.melviria.plateset.util.PrefsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The launch: SplashActivity against the stand-in API server on a loopback port.
 */
public class SplashActivityTest extends AppTestCase {

    /**
     * Takes the next started intent from the Robolectric shadow, which removes it from the queue.
     * A second call for the same start therefore returns null, and target would then throw.
     */
    private static Intent nextStarted(ActivityController<?> controller) {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /**
     * Class name of the explicit component; an intent with no component makes this throw a
     * NullPointerException.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseLastPageOpensTheMainScreen() throws Exception {
        // Version 0 is stored so the splash routes to the guide, and the assertion below checks
        // that the guide then saves GUIDE_VERSION.
        PrefsUtils.putInt2("file_common", "guide_version", 0);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(splash.get()::isFinishing);
        // The guide is built from the splash's recorded intent, so any extras it carried reach it.
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class, nextStarted(splash)).setup();
        assertEquals(GuideActivity.GUIDE_VERSION, PrefsUtils.getInt2("file_common", "guide_version"));

        ViewPager pager = guide.get().findViewById(R.id.view_pager);
        // Jumps straight to page index 1 without animation. The main looper is idled so the page
        // change settles before the go button on that page is tapped.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        guide.get().findViewById(R.id.btn_go).performClick();
        assertEquals(MainActivity.class.getName(), target(nextStarted(guide)));
        assertTrue(guide.get().isFinishing());
    }

    @Test
    public void withoutATokenTheSplashOpensTheMainScreen() throws Exception {
        // With no token stored, the splash finishes into MainActivity and the token stays an empty
        // string.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(splash.get()::isFinishing);
        assertEquals(MainActivity.class.getName(), target(nextStarted(splash)));
        assertEquals("", PrefsUtils.getString2("file_user_info", "user_info_token"));
    }

    @Test
    public void withATokenTheSplashLogsInSilentlyBeforeTheMainScreen() throws Exception {
        logIn(PHONE, PASSWORD);
        // logIn stores a first token. The splash must then store a different, non-empty one, which
        // shows that a login request ran instead of the stored token being reused.
        String firstToken = PrefsUtils.getString2("file_user_info", "user_info_token");

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(splash.get()::isFinishing);
        assertEquals(MainActivity.class.getName(), target(nextStarted(splash)));
        // the silent login renewed the session before the main screen opened
        String token = PrefsUtils.getString2("file_user_info", "user_info_token");
        assertFalse(token.isEmpty());
        assertNotEquals(firstToken, token);
    }

    @Test
    public void theCachedAdCountsDownAndATapOpensItFromTheMainScreen() throws Exception {
        // a first start caches the start ad the server names
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity fetches the start ad and saves its image under file_ad. It is then torn
        // down, so the next splash sees only the cache.
        waitFor(() -> !PrefsUtils.getString2("file_ad", "ad_img").isEmpty());
        first.pause().stop().destroy();

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        View skip = splash.get().findViewById(R.id.tv_count_time);
        // The skip label appears once the cached ad is shown and starts at 3 seconds. The test
        // waits for the tick to 2 and checks that the splash is still open, so the countdown has
        // not closed it yet.
        waitFor(() -> skip.isShown());
        assertEquals("跳过3S", ((TextView) skip).getText().toString());
        waitFor(() -> "跳过2S".equals(((TextView) skip).getText().toString()));
        assertFalse(splash.get().isFinishing());

        // Tapping the ad starts MainActivity, not the article. The second MainActivity, built from
        // that intent, then opens InfoDetailActivity with news_id 1.
        splash.get().findViewById(R.id.iv_ad).performClick();
        Intent main = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), target(main));
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class, main).setup();
        // the start ad of data.json is article 1
        Intent opened = nextStarted(second);
        assertEquals(InfoDetailActivity.class.getName(), target(opened));
        assertEquals("1", opened.getStringExtra("news_id"));
    }
}
