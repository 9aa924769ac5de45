package com.qx.wz.utils;

/**
 * Stand-in for the decoder of the strings the project hides.
 */
public final class DesUtil {

    private DesUtil() {
    }

    public static String decrypt(String text) {
        // Decoding is not part of this build: the text is returned as given.
        return text;
    }
}
