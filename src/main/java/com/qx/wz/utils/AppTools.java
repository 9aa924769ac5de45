package com.qx.wz.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * Device id and app version.
 */
public final class AppTools {

    private AppTools() {
    }

    /**
     * Stores the device id for SharedUtil.getIMEI: the IMEI when readable, else ANDROID_ID, else
     * the id stored before or a new random one.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static void setIMEI() {
        Context context = Static.CONTEXT.getApplicationContext();
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                id = tm.getDeviceId();
            }
        } catch (SecurityException e) {
            id = null;
        }
        if (StringUtil.isBlank(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (StringUtil.isBlank(id)) {
            id = SharedUtil.getIMEI();
        }
        if (StringUtil.isBlank(id)) {
            id = UUID.randomUUID().toString();
        }
        SharedUtil.setIMEI(id);
    }

    public static String getAPPVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
