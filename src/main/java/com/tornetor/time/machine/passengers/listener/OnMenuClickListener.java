/*
 * Callbacks for two menu entries: device info and user help.
 */
package com.tornetor.time.machine.passengers.listener;

public interface OnMenuClickListener {
    void onDeviceInfoClickListener();

    void onUserHelpClickListener();
}
