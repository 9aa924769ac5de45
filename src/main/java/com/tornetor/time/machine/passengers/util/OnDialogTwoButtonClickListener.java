/*
 * Declares four no-argument callbacks: cancel, OK, dismiss and forced cancel.
 */
package com.tornetor.time.machine.passengers.util;

public interface OnDialogTwoButtonClickListener {

    void OnCancleClickListener();

    void OnOkClickListener();

    void onDismissListener();

    void onForceCancelClickListener();

}
