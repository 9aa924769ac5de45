package com.qx.wz.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * SharedPreferences store of the app; objects are kept as Gson JSON in a separate file.
 */
public final class SharedUtil {

    private static final String PREFS = "qx_prefs";
    private static final String OBJECTS = "qx_objects";
    private static final String KEY_IMEI = "IMEI";
    private static final Gson GSON = new Gson();

    private SharedUtil() {
    }

    private static Context app() {
        if (Static.CONTEXT == null) {
            throw new IllegalStateException("Static.CONTEXT is not set yet (BaseActivity.onCreate sets it)");
        }
        return Static.CONTEXT.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        return app().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getPreferStr(String key) {
        return prefs().getString(key, "");
    }

    public static String getPreferStr(Context context, String key) {
        return getPreferStr(key);
    }

    public static void setPreferStr(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getPreferBool(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void setPreferBool(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getPreferInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void setPreferInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * Returns the stored object, or null when nothing or nothing readable is stored.
     */
    public static <T> T getObj(String key, Class<T> cls) {
        String json = app().getSharedPreferences(OBJECTS, Context.MODE_PRIVATE).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Stores the object as JSON; null removes the entry.
     */
    public static void setObj(String key, Object obj) {
        SharedPreferences.Editor editor = app().getSharedPreferences(OBJECTS, Context.MODE_PRIVATE).edit();
        if (obj == null) {
            editor.remove(key);
        } else {
            editor.putString(key, GSON.toJson(obj));
        }
        editor.apply();
    }

    /**
     * The device id stored by AppTools.setIMEI, or "" before that.
     */
    public static String getIMEI() {
        return getPreferStr(KEY_IMEI);
    }

    static void setIMEI(String imei) {
        setPreferStr(KEY_IMEI, imei);
    }

    public static String getPackageName() {
        return app().getPackageName();
    }
}
