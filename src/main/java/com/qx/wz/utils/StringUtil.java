package com.qx.wz.utils;

/**
 * String checks; null and whitespace-only strings are blank.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }
}
