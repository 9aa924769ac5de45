package com.tornetor.time.machine.passengers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;


import com.qx.wz.utils.SharedUtil;
import com.tornetor.time.machine.passengers.bean.TmMyFrientBean;
import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.splash.SplashActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmGuideActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The start (splash with its permissions) and the first-run guide. */
public class StartTest extends AppTestBase {

    @Test
    public void firstStartFetchesTokenAndFriendsThenOpensTheGuide() {
        SplashActivity splash = launch();
        waitFor("token and friend list", () -> SharedUtil.getObj("TmMyFrientBean", TmMyFrientBean.class) != null);
        assertFalse(SharedUtil.getPreferStr("accessToken").isEmpty());
        assertEquals(null, nextStarted());

        idleFor(3000);
        assertTrue(splash.isFinishing());
        openNext(TmGuideActivity.class);
    }

    @Test
    public void guideEndsOnTheMainScreenAndIsNotShownAgain() {
        launch();
        idleFor(3000);
        finishGuide(openNext(TmGuideActivity.class));

        launch();
        idleFor(3000);
        openNext(MainActivity.class);
    }

    @Test
    public void deniedPermissionsAreToastedAndLeadToTheSettingsDialog() {
        SplashActivity splash = open(SplashActivity.class);
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        results[0] = PackageManager.PERMISSION_DENIED;
        results[1] = PackageManager.PERMISSION_DENIED;
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked, results);
        idle();

        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("请开通权限：" + asked[1], ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("该权限必须设置!", shadowOf(dialog).getMessage().toString());
        assertEquals("权限提示", shadowOf(dialog).getTitle().toString());
        Object request = shadowOf(splash).getLastRequestedPermission();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // not asked again while the settings are open, only once the user is back from them
        assertSame(request, shadowOf(splash).getLastRequestedPermission());
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
        assertNotSame(request, shadowOf(splash).getLastRequestedPermission());
    }
}
