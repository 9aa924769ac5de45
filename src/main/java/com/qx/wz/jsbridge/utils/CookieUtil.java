package com.qx.wz.jsbridge.utils;

import android.webkit.CookieManager;

/**
 * Reads the web view cookies of a domain.
 */
public final class CookieUtil {

    private CookieUtil() {
    }

    public static String getCookies(String domain) {
        if (domain == null) {
            return null;
        }
        return CookieManager.getInstance().getCookie(domain);
    }
}
