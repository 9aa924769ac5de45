package com.qx.wz.utils;

/**
 * Buttons of the DialogUtil dialog with caller-given texts.
 */
public interface DialogListener2 {

    void confirm();

    void cancel();
}
