package com.tornetor.time.machine.passengers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmService;
import com.qx.wz.utils.SharedUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.ReplacementServer;

/** What the main screen starts besides its tabs: the location service, the update check, check-in. */
public class BackgroundPartsTest extends AppTestBase {

    @Test
    public void serviceStartedByMainPostsPositionEachRoundAndPushTokenOnce() {
        reachMain();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TmService.class.getName(), started.getComponent().getClassName());
        logIn();
        SharedUtil.setPreferStr("pushToken", "push-1"); // as a push SDK stores it
        Robolectric.buildService(TmService.class, started).create().startCommand(0, 1);
        fix(-37.81, 144.96);
        roundSends("-37.81"); // the first round runs 30 s after the start
        waitFor("push token saved", () -> "TRUE".equals(SharedUtil.getPreferStr("SAVE_PUSHTOKEN_SUCCESS")));
        assertEquals("push-1", device().get("pushToken"));

        SharedUtil.setPreferStr("pushToken", "push-2");
        fix(-33.87, 151.21);
        roundSends("-33.87");
        assertEquals("push-1", device().get("pushToken"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // version/index: no newer version
    }

    @Test
    public void newerVersionShowsTheUpdateDialogWhoseConfirmOpensTheDownload() {
        server.publishVersion("1.3.0");
        reachMain();
        waitFor("version/index", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("升级提示", shadowOf(dialog).getTitle().toString());
        assertEquals("修复已知问题，提升稳定性。", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent download = nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://download.example/passengers-1.2.1.apk", download.getDataString());
    }

    @Test
    public void checkInAddsTheScoreOnceADay() {
        MainActivity main = reachMain();
        logIn();
        waitFor("home/init", () -> "50".equals(SharedUtil.getPreferStr("checkInScore")));
        int before = server.score(ReplacementServer.SEEDED_MOBILE);
        main.findViewById(R.id.tv_check_in).performClick();
        waitFor("home/check-in", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("签到成功\n可抵车费: 0.50元\n+50积分\n", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertEquals(before + 50, server.score(ReplacementServer.SEEDED_MOBILE));

        ShadowDialog.getLatestDialog().dismiss();
        idle();
        main.findViewById(R.id.tv_check_in).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("已签到\n"));

        SharedUtil.setPreferInt("IsCheckIn", 0); // as the next launch's home screen resets it
        main.findViewById(R.id.tv_check_in).performClick();
        waitFor("refusal", () -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 50, server.score(ReplacementServer.SEEDED_MOBILE));
    }

    /** Lets the service's rounds run until the server holds this latitude. */
    private void roundSends(String latitude) {
        waitFor("position/save " + latitude, () -> {
            idleFor(1000);
            return latitude.equals(device().get("latitude"));
        });
    }

    private static void fix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos()); // fixes closer than 1 s are dropped
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix);
    }

    private Map<String, String> device() {
        for (Map<String, String> d : server.devices().values()) {
            if (d.containsKey("latitude")) return d;
        }
        return java.util.Collections.emptyMap();
    }
}
