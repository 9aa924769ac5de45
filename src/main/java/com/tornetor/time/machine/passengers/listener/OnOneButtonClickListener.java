/*
 * A single callback for a click on a one-button control.
 */
package com.tornetor.time.machine.passengers.listener;

public interface OnOneButtonClickListener{
    void OnClickListener();
}
