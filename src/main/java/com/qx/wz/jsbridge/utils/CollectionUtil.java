package com.qx.wz.jsbridge.utils;

import java.util.Map;

/**
 * Collection checks.
 */
public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean notEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
