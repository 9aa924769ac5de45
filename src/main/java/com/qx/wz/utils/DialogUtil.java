package com.qx.wz.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Message dialogs (android.app.AlertDialog). Two-button dialogs can only be closed with a
 * button, so the listener always hears the answer.
 */
public final class DialogUtil {

    private static final String OK = "确定";
    private static final String CANCEL = "取消";

    private DialogUtil() {
    }

    /**
     * Message with an OK button that only closes it.
     */
    public static void commonDialog(String msg, Context context) {
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton(OK, null).show();
    }

    /**
     * Same as commonDialog, but back and outside taps do not close it.
     */
    public static void commonDialogUnCancleable(String msg, Context context) {
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton(OK, null).setCancelable(false).show();
    }

    public static void dialog(String msg, String title, String confirmText, String cancelText, Context context,
                              final DialogListener2 listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(false)
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.confirm();
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancel();
                    }
                })
                .show();
    }

    public static void dialog(String msg, Context context, DialogListener listener) {
        twoButtons(context, null, msg, OK, CANCEL, listener);
    }

    /**
     * Payment tip: confirm goes on to paying, the other button to the order.
     */
    public static void dialogPayTips(String msg, Context context, DialogListener listener) {
        twoButtons(context, null, msg, "去支付", "查看订单", listener);
    }

    /**
     * Update dialog: isOption "1" is an optional update with a later button, any other value a
     * forced one with the update button only.
     */
    public static void dialog(Context context, String title, String msg, String isOption, DialogListener listener) {
        twoButtons(context, title, msg, "立即更新", "1".equals(isOption) ? "以后再说" : null, listener);
    }

    private static void twoButtons(Context context, String title, String msg, String confirmText, String cancelText,
                                   final DialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.afterDilog();
                    }
                });
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.cancleDilog();
                }
            });
        }
        builder.show();
    }
}
