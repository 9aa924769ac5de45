package com.qx.wz.logger;

import android.util.Log;

/**
 * Debug log of the framework.
 */
public final class Logger {

    private static final String TAG = "QxWz";

    private Logger() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
