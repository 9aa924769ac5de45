package com.qx.wz.utils;

/**
 * Null checks.
 */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean nonNull(Object o) {
        return o != null;
    }
}
