package com.qx.wz.utils;

/**
 * Buttons of a DialogUtil two-button dialog: afterDilog is confirm, cancleDilog is cancel.
 */
public interface DialogListener {

    void afterDilog();

    void cancleDilog();
}
