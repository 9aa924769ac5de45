package com.tornetor.time.machine.passengers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.qx.wz.utils.SharedUtil;
import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.splash.SplashActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmGuideActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmLoginActivity;
import com.tornetor.time.machine.passengers.util.ConfigUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.ReplacementServer;

/**
 * Runs the app under Robolectric against the replacement backend on 127.0.0.1, the way a user
 * reaches each screen: activities are opened from the intents the app itself starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The permissions SplashPresenter asks for. */
    static final String[] SPLASH_PERMISSIONS = {
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE",
            "android.permission.READ_CONTACTS"};

    /** The lifecycle of each opened activity, e.g. to bring one back to the front. */
    static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    protected ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("api.baseUrl", server.baseUrl());
        ConfigUtil.LOGIN_COUNT = 0;
    }

    @After
    public void stopServer() {
        // ButterKnife re-enables clicks, for every later test too, through a main-looper post
        idle();
        CONTROLLERS.clear();
        server.stop();
        System.clearProperty("api.baseUrl");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run on, e.g. past the splash's 3 s. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until cond holds: the server's answers arrive on io threads. */
    static void waitFor(String what, BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> cls) {
        return open(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The activity the app started last, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the activity the app started last, which must be of the given class. */
    static <T extends Activity> T openNext(Class<T> expected) {
        Intent intent = nextStarted();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /** Starts the app from its launcher screen with the splash's permissions granted. */
    static SplashActivity launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SPLASH_PERMISSIONS);
        return open(SplashActivity.class);
    }

    /** Pages through the guide to its end and taps its button: the main screen opens. */
    static MainActivity finishGuide(TmGuideActivity guide) {
        ViewPager pager = guide.findViewById(R.id.viewPager);
        int last = pager.getAdapter().getCount() - 1;
        assertTrue(last > 0);
        for (int i = 1; i <= last; i++) {
            pager.setCurrentItem(i, false);
            idle();
        }
        View start = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.bt_guide_start);
            if (button.getVisibility() == View.VISIBLE) {
                start = button;
            }
        }
        assertNotNull(start);
        start.performClick();
        assertTrue(guide.isFinishing());
        return openNext(MainActivity.class);
    }

    /** Starts the app for the first time and goes through the guide to the main screen. */
    static MainActivity reachMain() {
        launch();
        // the splash's token arrives within its 3 s, as on a device; later screens reuse it
        waitFor("the splash's token", () -> !SharedUtil.getPreferStr("accessToken").isEmpty());
        idleFor(3000);
        return finishGuide(openNext(TmGuideActivity.class));
    }

    /** Logs the seeded passenger in on the login screen, as a user does. */
    TmLoginActivity logIn() {
        TmLoginActivity login = open(TmLoginActivity.class);
        ((TextView) login.findViewById(R.id.et_phone_email)).setText(ReplacementServer.SEEDED_MOBILE);
        ((TextView) login.findViewById(R.id.et_pwd)).setText(ReplacementServer.SEEDED_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        waitFor("login", ConfigUtil::isLogin);
        assertTrue(login.isFinishing());
        return login;
    }

    /** Brings an opened activity back to the front, as when the screen above it closes. */
    static void resume(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
        idle();
    }

    /** Every shown text under root, one line each. */
    static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
