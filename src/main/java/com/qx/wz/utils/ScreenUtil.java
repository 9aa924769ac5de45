package com.qx.wz.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, from the current context or else the system resources.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        Resources resources = Static.CONTEXT != null ? Static.CONTEXT.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics();
    }
}
