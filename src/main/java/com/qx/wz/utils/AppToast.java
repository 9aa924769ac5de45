package com.qx.wz.utils;

import android.widget.Toast;

/**
 * Toasts on the current context.
 */
public final class AppToast {

    private AppToast() {
    }

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * A positive duration hint shows the toast for the long time.
     */
    public static void showToast(String msg, int duration) {
        show(msg, duration > 0 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    private static void show(String msg, int length) {
        if (Static.CONTEXT == null || msg == null) {
            return;
        }
        Toast.makeText(Static.CONTEXT.getApplicationContext(), msg, length).show();
    }
}
