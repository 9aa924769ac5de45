/*
 * Callbacks for a dialog being dismissed and for a click on its layout.
 */
package com.tornetor.time.machine.passengers.listener;

public interface OnClickDevelopConfigListener {
    void onDismissListener();

    void onLayoutClickListener();
}
