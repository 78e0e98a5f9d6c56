package com.melviria.plateset;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melviria.plateset.app.App;
import com.melviria.plateset.app.AppConfig;
import com.melviria.plateset.data.DataManager;
import com.melviria.plateset.ui.GuideActivity;
import com.melviria.plateset.ui.MainActivity;
import com.melviria.plateset.ui.SplashActivity;
import com.melviria.plateset.util.PrefsUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;

/**
 * Base of the job tests: the API server replacement on a loopback port with the app pointed at
 * it, a user who has seen the guide and agreed to the privacy terms, and the app's screens opened
 * the way the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The demo account of stubs/server/data.json. */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    protected ApiServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        server.start(0);
        AppConfig.apiUrl = server.url();
        PrefsUtils.putInt2("file_common", "guide_version", GuideActivity.GUIDE_VERSION);
        PrefsUtils.putBoolean2("file_common", "is_agree", true);
    }

    /** The starting data of the API server replacement, to change before {@link #restartServer}. */
    protected static JsonObject startingData() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Restarts the API server replacement on {@code data} and points the app at it. */
    protected void restartServer(JsonObject data) throws IOException {
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = new ApiServer(file);
        server.start(0);
        AppConfig.apiUrl = server.url();
    }

    @After
    public void stopServer() {
        // destroyed screens leave the process-wide event bus
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Runs the main looper while background timers and replies arrive, until done or 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("waited 10 s", done.getAsBoolean());
    }

    /** Idles the main looper long enough for loopback replies to arrive. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Creates, starts and resumes a screen from an intent, as the system would. */
    protected <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** {@link #launch}, then lets the screen's first replies arrive. */
    protected <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = launch(screen, intent).get();
        settle();
        return activity;
    }

    protected <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        return open(screen, new Intent(App.getInstance(), screen));
    }

    /** Opens the screen that {@code from} started last, and checks it is {@code screen}. */
    protected <T extends Activity> T follow(Activity from, Class<T> screen) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().equals(screen.getName()));
        return open(screen, next);
    }

    /** The app's start: SplashActivity, then the main screen it opens. */
    protected MainActivity startApp() throws InterruptedException {
        SplashActivity splash = open(SplashActivity.class);
        waitFor(splash::isFinishing);
        return follow(splash, MainActivity.class);
    }

    /** Logs the demo user in through the app's DataManager and stores the session. */
    protected void logIn(String phone, String password) {
        DataManager dataManager = App.getInstance().getApplicationComponent().getRepository();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pwd", password);
        params.put("login_type", "mobile");
        dataManager.saveUserInfo(dataManager.getUserIndex("Login/Login", params).blockingFirst().getData());
    }
}
