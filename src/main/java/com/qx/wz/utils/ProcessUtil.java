package com.qx.wz.utils;

import android.os.Process;

/**
 * Ends the app's process.
 */
public final class ProcessUtil {

    private ProcessUtil() {
    }

    public static void killProcess() {
        Process.killProcess(Process.myPid());
    }
}
